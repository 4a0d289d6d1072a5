/*
 * Holds the figures of one comparison between two cars, each value in a _one field for the first
 * car and a _two field for the second, with type naming which kind of plan is compared. One
 * constructor omits the balance figures and the other includes them. All values are kept as
 * Strings, so no arithmetic happens here.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

public class CompareTypeBean  {

    /**
     * Plain int with no check, so a value outside those listed is stored as given.
     */
    public int type;//type :1 对比分期方案 2 按揭方案 3 融资租赁 4 全款
    public String first_year_month_rent_one;//前面车的[1]首月供
    public String initial_pay_money_one;//前面车的[1]首付
    public String next_year_tail_money_one;//前面车的[1]次年尾款
    public String rate_one;//前面车的[1]利率
    public String   balance_money_one;//前面车的[1]尾款
    public String   balance_rate_one;//前面车的[1]尾款利率

    public String first_year_month_rent_two;//后面车的[2]首月供
    public String initial_pay_money_two;//后面车的[2]首付
    public String next_year_tail_money_two;//后面车的[2]次年尾款
    public String rate_two;//后面车的[2]利率
    public String   balance_money_two;//后面车的[2]尾款
    public String   balance_rate_two;//后面车的[2]尾款利率

    /**
     * Arguments run all four first-car values, then all four second-car values; the balance_money
     * and balance_rate fields of both cars stay null.
     */
    public CompareTypeBean(int type, String first_year_month_rent_one, String initial_pay_money_one, String next_year_tail_money_one, String rate_one,
                           String first_year_month_rent_two, String initial_pay_money_two, String next_year_tail_money_two, String rate_two){

        this.type = type;
        this.first_year_month_rent_one = first_year_month_rent_one;
        this.initial_pay_money_one = initial_pay_money_one;
        this.next_year_tail_money_one = next_year_tail_money_one;
        this.rate_one = rate_one;

        this.first_year_month_rent_two = first_year_month_rent_two;
        this.initial_pay_money_two = initial_pay_money_two;
        this.next_year_tail_money_two = next_year_tail_money_two;
        this.rate_two = rate_two;

    }

    /**
     * Same order as the shorter form, but each car's block ends with balance_money then
     * balance_rate; since all are Strings, swapping a pair of arguments would silently fill the
     * wrong fields.
     */
    public CompareTypeBean(int type, String first_year_month_rent_one, String initial_pay_money_one, String next_year_tail_money_one, String rate_one, String balance_money_one,
                           String  balance_rate_one, String first_year_month_rent_two, String initial_pay_money_two, String next_year_tail_money_two, String rate_two,
                           String   balance_money_two, String  balance_rate_two){

        this.type = type;
        this.first_year_month_rent_one = first_year_month_rent_one;
        this.initial_pay_money_one = initial_pay_money_one;
        this.next_year_tail_money_one = next_year_tail_money_one;
        this.rate_one = rate_one;
        this.balance_money_one = balance_money_one;
        this.balance_rate_one  = balance_rate_one ;

        this.first_year_month_rent_two = first_year_month_rent_two;
        this.initial_pay_money_two = initial_pay_money_two;
        this.next_year_tail_money_two = next_year_tail_money_two;
        this.rate_two = rate_two;
        this.balance_money_two = balance_money_two;
        this.balance_rate_two  = balance_rate_two ;

    }
}
