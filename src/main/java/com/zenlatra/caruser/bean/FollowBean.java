package com.zenlatra.caruser.bean;

import com.zenlatra.caruser.ui.my.bean.MyFollowBean;

/**
 * A followed car of the older follow lists: the row of MyFollowBean with the cash deposit.
 */
public class FollowBean extends MyFollowBean.Data {

    private String cash_deposit;

    public String getCash_deposit() {
        return cash_deposit;
    }
}
