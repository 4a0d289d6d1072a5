/*
 * Drives a car-purchase finance plan screen as a multi-type RecyclerView list, where each
 * StringBean's id picks one of four row layouts: text rows, a term and down-payment control row, a
 * two-option radio row, and a summary row for any other id. setData supplies the rows, plan type,
 * finance data and host activity. Tapping a term or moving the range bar calls getBuyCarFinance
 * with the current rate and month count. On success that call replaces bean, rebuilds a three-row
 * list and rebinds everything. Fields such as selectPos, month, initial_pay_rate, isRefresh and
 * isFirst carry the user's choices across these rebinds, and holderTwo must already be bound
 * before a successful response arrives, because onSuccess writes to it.
 */
package com.zenlatra.caruser.ui.cardetail.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CarDetailInfoBean;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.bean.TextBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.bean.BuyCarFinanceBean;
import com.zenlatra.caruser.ui.cardetail.view.AutoInsuranceDialog;
import com.zenlatra.caruser.ui.cardetail.view.ManageFeeDialog;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.bar.RangeBar;
import com.zenlatra.caruser.view.dialog.WaitingDialog;
import com.google.common.collect.Lists;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class BuyCarTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View-type constants compared against each row's StringBean id in getItemViewType;
     * ITEM_TYPE_TOP is only the fallback for ids other than 1, 2 and 3.
     */
    private int ITEM_TYPE_ONE = 1;
    private int ITEM_TYPE_TWO = 2;
    private int ITEM_TYPE_THREE = 3;
    private int ITEM_TYPE_TOP = 0;
    /**
     * Index into priceBean of the highlighted term. The initial 2 maps to 60 months in getPrice
     * ((2+3)*12), but while isRefresh is true the bind resets it to the last index.
     */
    private int selectPos = 2;
    /**
     * Rows in display order; getItemViewType and onBindViewHolder index it by adapter position,
     * and a null list yields zero items.
     */
    private List<StringBean> objects;
    private List<StringBean> priceBean;
    /**
     * Last bound price row, kept so the network callback can update its price text outside a bind.
     */
    private ViewHolderTwo holderTwo;
    private PriceAdapter priceAdapter;
    /**
     * Finance data shown in the price row and passed to the insurance dialog; it is replaced on
     * each successful request that carries data.
     */
    private BuyCarFinanceBean.Data bean;
    private CarDetailInfoBean.Data carData;
    private String uv_id;
    private WaitingDialog mWaitingDialog;
    /**
     * Plan type: 1 sends the personality api name and can show the balance row, 1 or 2 choose the
     * first summary message, and 3 adds a deposit row after a request.
     */
    private int type = 1;

    private Activity activity;

    /**
     * The activity is stored here and is needed by the waiting dialog and both info dialogs, so
     * this must run before any click or request.
     */
    public void setData(Activity activity, List<StringBean> objects, String vuid, int type, BuyCarFinanceBean.Data data, CarDetailInfoBean.Data carData) {
        this.objects = objects;
        this.type = type;
        this.uv_id = vuid;
        this.activity = activity;
        this.bean = data;
        this.carData = carData;
        notifyDataSetChanged();
    }

    private void updateAllData(List<StringBean> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }
    /**
     * Replaces one TextBean inside row pTion and redraws only that row; both indexes must already
     * exist in the lists.
     */
    public void updateData(int pTion,int tPos, TextBean t) {
        objects.get(pTion).getTextBeans().set(tPos,t);
        notifyItemChanged(pTion);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_buy_car_text, parent, false);
            holder = new BuyCarTypeAdapter.ViewHolderOne(view);
        } else if (viewType == ITEM_TYPE_TWO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_buy_car_price, parent, false);
            holder = new BuyCarTypeAdapter.ViewHolderTwo(view);
        }else if (viewType == ITEM_TYPE_THREE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_buy_car_type, parent, false);
            holder = new BuyCarTypeAdapter.ViewHolderThree(view);
        } else {
            View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_bug_car_top, parent, false);
            holder = new BuyCarTypeAdapter.ViewHolderTop(views);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BuyCarTypeAdapter.ViewHolderOne) {
            BuyCarTypeAdapter.ViewHolderOne ones = (BuyCarTypeAdapter.ViewHolderOne) holder;
            // Hides the divider view on the first row only.
            ones.myView.setVisibility(position==0 ? View.GONE : View.VISIBLE);
            BuyCarTextDataAdapter textDataAdapter = new BuyCarTextDataAdapter(R.layout.recycler_buy_car_text_data, objects.get(position).getTextBeans());
            ones.recyclerView.setAdapter(textDataAdapter);
            // Position is captured at bind time, so only items in the row bound at position 4 open
            // fee dialog type 1.
            textDataAdapter.setOnItemClickListener((adapter, view, tPos) -> {
                if (position == 4) {
                    showFee(1);
                }
            });

        } else if (holder instanceof BuyCarTypeAdapter.ViewHolderTwo) {
            holderTwo = (BuyCarTypeAdapter.ViewHolderTwo) holder;
            holderTwo.reQs.setVisibility(View.VISIBLE);
            holderTwo.recycler.setVisibility(View.VISIBLE);
            // The down-payment text comes from bean only on the first bind; later values are
            // written by onSuccess instead.
            if (isFirst) {
                holderTwo.tv_price.setText(bean.initial_pay_money);
                isFirst = false;
            }
            // The term list is rebuilt from tips on every bind, so select flags start cleared and
            // only selectPos restores the highlight.
            priceBean = new ArrayList<>();
            priceBean.addAll(getPrice(objects.get(position).getTips()));
            // Until the user taps a term, the longest term is chosen. For example, three tips give
            // terms 36, 48 and 60, so month becomes 60 and selectPos becomes 2.
            if (isRefresh) {
                month = 60;
                selectPos = priceBean.size()-1;
            }
            // Requires tips to hold at least selectPos+1 entries.
            priceBean.get(selectPos).setSelect(true);
            //期数
            priceAdapter = new BuyCarTypeAdapter.PriceAdapter(R.layout.recycler_buy_car_bar_price,priceBean);
            holderTwo.recycler.setAdapter(priceAdapter);
            // The lambda parameter selectPos shadows the field, so this.selectPos is the old
            // selection and selectPos is the tapped index.
            priceAdapter.setOnItemClickListener((adapter, view, selectPos) -> {
                if (this.selectPos != selectPos) {
                    // Marks the new item, clears the old one, and notifies both with a payload so
                    // that only those two items rebind.
                    if (this.selectPos < priceBean.size()) {
                        ((ViewHolderTwo) holder).checkbox_qishu.setText(priceBean.get(selectPos).getString());
                        priceBean.get(selectPos).setSelect(true);
                        if (this.selectPos != -1) {
                            priceBean.get(this.selectPos).setSelect(false);
                            priceAdapter.notifyItemChanged(this.selectPos, 0);
                        }
                        this.selectPos = selectPos;
                        priceAdapter.notifyItemChanged(selectPos, 0);
                    }
                }
                // After any tap, later rebinds keep the user's term instead of resetting to the
                // longest one.
                isRefresh = false;
                // The month count is the term's id, for example 48 for index 1, and is sent with
                // the current rate.
                month = priceBean.get(selectPos).getId();
                getBuyCarFinance(initial_pay_rate,month);
            });
            holderTwo.checkbox_qishu.setOnCheckedChangeListener((compoundButton, b) -> {
                ((ViewHolderTwo) holder).recycler.setVisibility(b ? View.VISIBLE : View.GONE);
            });
            //首付金额
            NumAdapter numAdapter = new NumAdapter(R.layout.recycler_buy_car_bar_num
                    , Lists.newArrayList(new StringBean("0.1","10%")
                    , new StringBean("0.2","20%")
                    , new StringBean("0.3","30%")
                    , new StringBean("0.4","40%")
                    , new StringBean("0.5","50%")));
            holderTwo.recyclerNum.setAdapter(numAdapter);
            // One checkbox toggles the ratio labels, the range bar and the price layout together.
            holderTwo.checkbox_scale.setOnCheckedChangeListener((compoundButton, b) -> {
                ((ViewHolderTwo) holder).recyclerNum.setVisibility(b ? View.VISIBLE : View.GONE);
                ((ViewHolderTwo) holder).rangeBar.setVisibility(b ? View.VISIBLE : View.GONE);
                ((ViewHolderTwo) holder).ll_price.setVisibility(b ? View.VISIBLE : View.GONE);
            });
            // Index i of the range bar selects one of the five ratio entries. It updates the label
            // and rate, requests new figures, and then slides tv_price under the chosen label.
            holderTwo.rangeBar.setOnRangeBarChangeListener((rangeBar, i) -> {
                ((ViewHolderTwo) holder).checkbox_scale.setText(initial_pay_rate_str = numAdapter.getData().get(i).getString());
                initial_pay_rate = numAdapter.getData().get(i).getNumber();
                getBuyCarFinance(initial_pay_rate,month);
                // The listener waits for the next pre-draw so the width is measured, and it
                // removes itself so it runs only once per move.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ((ViewHolderTwo) holder).recyclerNum.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        ((ViewHolderTwo) holder).recyclerNum.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Five ratio entries share the width. For example, a width of 500 with i =
                        // 3 gives itemWidth 100 and a left margin of 300.
                        int itemWidth = ((ViewHolderTwo) holder).recyclerNum.getWidth()/5;
                        int marginLeft = itemWidth * i;
                        params.setMargins(marginLeft, 0, 0, 0);
                        ((ViewHolderTwo) holder).tv_price.setLayoutParams(params);
                        // Returning true lets the current draw proceed with the new margin.
                        return true;
                    }
                });
            });
            //附加费用
            BuyCarTextDataAdapter moneyAdapter = new BuyCarTextDataAdapter(R.layout.recycler_buy_car_text_data_two, getMoney(month/12));
            holderTwo.recyclerMoney.setAdapter(moneyAdapter);
            moneyAdapter.setOnItemClickListener((adapter, view, tPos) -> {
                // Only the second entry, the insurance row built by getMoney, opens the insurance
                // dialog with the current bean.
                if (tPos == 1) {
                    showAuto(bean);
                }
            });
            holderTwo.img_help.setOnClickListener(v -> {
                showFee(2);
            });
            holderTwo.checkbox_init_financing_money.setText(bean.init_financing_money+"元");
            holderTwo.checkbox_init_financing_money.setOnCheckedChangeListener((compoundButton, b) -> {
                ((ViewHolderTwo) holder).recyclerMoney.setVisibility(b ? View.VISIBLE : View.GONE);
            });
        } else if (holder instanceof BuyCarTypeAdapter.ViewHolderThree) {
            ((ViewHolderThree) holder).top_rg.setOnCheckedChangeListener((group, checkedId) -> {
                // Row 4 must exist; its first text item is overwritten with the texts of the
                // chosen radio option.
                List<TextBean> textBeans = objects.get(4).getTextBeans();
                if (textBeans.size() > 0) {
                    // The first button copies option 0 of this row, the second copies option 1.
                    // Each choice redraws row 4, and isOne records which option was chosen.
                    if (checkedId == ((ViewHolderThree) holder).rb_one.getId()) {
                        isOne = true;
                        textBeans.get(0).setText_one(objects.get(position).getTextBeans().get(0).getText_one());
                        textBeans.get(0).setText_two(objects.get(position).getTextBeans().get(0).getText_two());
                        updateData(4,0,textBeans.get(0));
                    } else if (checkedId == ((ViewHolderThree) holder).rb_two.getId()) {
                        textBeans.get(0).setText_one(objects.get(position).getTextBeans().get(1).getText_one());
                        textBeans.get(0).setText_two(objects.get(position).getTextBeans().get(1).getText_two());
                        updateData(4,0,textBeans.get(0));
                        isOne = false;
                    }
                }
            });
        } else if (holder instanceof BuyCarTypeAdapter.ViewHolderTop) {
            ((BuyCarTypeAdapter.ViewHolderTop) holder).type_msg.setText(type == 1 || type == 2 ? "以下方案包含：车款、购置税、上牌费、保险费" :
                    "以下为3个月到期后方案，费用包含车款、购置税、上牌费、保险费");
            // Fields are filled only when there are at least two text items: item 0 supplies the
            // down payment and item 1 supplies the monthly title, amount and insurance.
            if (objects.get(position).getTextBeans().size() > 1) {
                ((ViewHolderTop) holder).tv_shoufu.setText(objects.get(position).getTextBeans().get(0).getText_two());
                ((ViewHolderTop) holder).tv_yg_title.setText(objects.get(position).getTextBeans().get(1).getText_one());
                ((ViewHolderTop) holder).tv_yuegong.setText(objects.get(position).getTextBeans().get(1).getText_two());
                ((ViewHolderTop) holder).tv_baoxian.setText(objects.get(position).getTextBeans().get(1).getText_three());
                ((ViewHolderTop) holder).tv_baifenbi.setText("销售价"+initial_pay_rate_str);
                // The balance line appears only for type 1 with a third text item; otherwise it is
                // hidden, so a recycled view does not keep it.
                if (type == 1 && objects.get(position).getTextBeans().size() > 2) {
                    ((ViewHolderTop) holder).ll_balance.setVisibility(View.VISIBLE);
                    ((ViewHolderTop) holder).tv_balance.setText(objects.get(position).getTextBeans().get(2).getText_two());
                    ((ViewHolderTop) holder).tv_baifenbi_two.setText("销售价"+objects.get(position).getTextBeans().get(2).getText_three());
                } else {
                    ((ViewHolderTop) holder).ll_balance.setVisibility(View.GONE);
                }
            }
        }

    }
    private void showAuto(BuyCarFinanceBean.Data bean) {
        // The confirm callback is empty, so the dialog is only shown and nothing here reacts to
        // its result.
        new AutoInsuranceDialog(activity, R.style.dialog, bean, (dialog, confirm) -> {
        }).show();
    }
    private void showFee(int type) {
        // The type argument selects the dialog variant: 1 from a text row and 2 from the help
        // icon.
        new ManageFeeDialog(activity, type,R.style.dialog, (dialog, confirm) -> {
        }).show();
    }
    /**
     * Holds a nested list of text items and a divider view.
     */
    class ViewHolderOne extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        View myView;
        public ViewHolderOne(View views) {
            super(views);
            recyclerView = views.findViewById(R.id.recycler);
            myView = views.findViewById(R.id.view);
        }
    }
    class ViewHolderTwo extends RecyclerView.ViewHolder {
        AppCompatTextView tv_price;
        AppCompatCheckBox checkbox_scale;
        AppCompatCheckBox checkbox_qishu;
        RecyclerView recyclerNum;
        RecyclerView recycler;
        RangeBar rangeBar;
        RelativeLayout reQs;
        LinearLayout ll_price;
        RecyclerView recyclerMoney;
        AppCompatCheckBox checkbox_init_financing_money;
        AppCompatImageView img_help;
        public ViewHolderTwo(View view) {
            super(view);
            tv_price = view.findViewById(R.id.tv_price);
            checkbox_scale = view.findViewById(R.id.checkbox_scale);
            checkbox_qishu = view.findViewById(R.id.checkbox_qishu);
            recyclerNum = view.findViewById(R.id.recycler_num);
            recycler = view.findViewById(R.id.recycler);
            rangeBar = view.findViewById(R.id.rangeBar);
            reQs = view.findViewById(R.id.re_qishu);
            ll_price = view.findViewById(R.id.ll_price);
            recyclerMoney = view.findViewById(R.id.recycler_money);
            checkbox_init_financing_money = view.findViewById(R.id.checkbox_init_financing_money);
            img_help = view.findViewById(R.id.img_help);
        }
    }

    /**
     * Each term shows its label on the left and its monthly amount on the right, with colors and a
     * background chosen by the item's select flag.
     */
    public class PriceAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public PriceAdapter(int layoutResId, @Nullable List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, StringBean item) {
            holder.setText(R.id.text_left, item.getString());
            holder.setText(R.id.text_right, item.getNumber());
            holder.setTextColor(R.id.text_left, item.isSelect() ? mContext.getResources().getColor(R.color.color_d91b1b) : mContext.getResources().getColor(R.color.color_222222));
            holder.setTextColor(R.id.text_right, item.isSelect() ? mContext.getResources().getColor(R.color.color_d91b1b) : mContext.getResources().getColor(R.color.color_666666));
            holder.setBackgroundRes(R.id.ll_bg, item.isSelect() ? R.drawable.bg_line_d91b1b_fff8f8_6 : R.drawable.bg_line_e8e8e8_6);
        }
    }
    /**
     * Shows only the percentage label; the numeric rate is read from the same list when the range
     * bar moves.
     */
    public class NumAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public NumAdapter(int layoutResId, @Nullable List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, StringBean item) {
            holder.setText(R.id.tv_text, item.getString());
        }
    }

    /**
     * The radio group's two buttons are compared by view id in the bind listener.
     */
    class ViewHolderThree extends RecyclerView.ViewHolder {
        RadioGroup top_rg;
        RadioButton rb_one;
        RadioButton rb_two;
        public ViewHolderThree(View view) {
            super(view);
            top_rg = view.findViewById(R.id.top_rg);
            rb_one = view.findViewById(R.id.rb_one);
            rb_two = view.findViewById(R.id.rb_two);
        }
    }
    /**
     * Summary views; ll_balance wraps the balance amount and its percentage.
     */
    class ViewHolderTop extends RecyclerView.ViewHolder {
        AppCompatTextView type_msg;
        AppCompatTextView tv_shoufu;
        AppCompatTextView tv_yg_title;
        AppCompatTextView tv_yuegong;
        AppCompatTextView tv_baifenbi;
        AppCompatTextView tv_baoxian;
        AppCompatTextView tv_balance;
        AppCompatTextView tv_baifenbi_two;
        LinearLayout ll_balance;

        public ViewHolderTop(View views) {
            super(views);
            type_msg = views.findViewById(R.id.type_msg);
            tv_shoufu = views.findViewById(R.id.tv_shoufu);
            tv_yg_title = views.findViewById(R.id.tv_yg_title);
            tv_yuegong = views.findViewById(R.id.tv_yuegong);
            tv_baifenbi = views.findViewById(R.id.tv_baifenbi);
            tv_baoxian = views.findViewById(R.id.tv_baoxian);
            tv_balance = views.findViewById(R.id.tv_balance);
            tv_baifenbi_two = views.findViewById(R.id.tv_baifenbi_two);
            ll_balance = views.findViewById(R.id.ll_balance);
        }
    }
    /**
     * Turns each tip into a term whose id is its month count, starting at 36 and adding 12 per
     * index. For example, tips ["a", "b"] give (36, "36期", "a元/月") and (48, "48期", "b元/月").
     */
    private List<StringBean> getPrice(List<String> strings) {
        List<StringBean> list = new ArrayList<>();
        for (int i=0; i<strings.size();i++) {
            int i2 = (i+3) * 12;
            list.add(new StringBean(i2, i2+"期", strings.get(i)+"元/月"));
        }
        return list;
    }

    /**
     * Builds three additional-cost rows from bean, with year_num inserted into the insurance
     * label. Only the insurance row, at index 1, is built with true.
     */
    private List<TextBean> getMoney(int year_num) {
       return Lists.newArrayList(new TextBean(false,"车价融资额",1,bean.naked_car_finance_money + "元")
               ,new TextBean(true,"车险("+year_num+"年)",1,"平均"
               + bean.insurance_money_stage + "元/年")
               ,new TextBean(false,"车辆购置税",1,bean.purchase_money + "元"));
    }
    @Override
    public int getItemViewType(int position) {
        // Ids 1, 2 and 3 choose their own layouts; every other id gets the summary layout.
        if (objects.get(position).getId() == 1) {
            return ITEM_TYPE_ONE;
        } else if (objects.get(position).getId() == 2) {
            return ITEM_TYPE_TWO;
        } else if (objects.get(position).getId() == 3) {
            return ITEM_TYPE_THREE;
        }
        return ITEM_TYPE_TOP;
    }

    @Override
    public int getItemCount() {
        return objects == null ? 0 : objects.size();
    }

    /**
     * Down-payment rate sent to the server; it stays null until the range bar first moves.
     */
    private String initial_pay_rate;
    private int month;
    /**
     * Percentage label shown in the summary, updated together with initial_pay_rate.
     */
    private String initial_pay_rate_str = "10%";
    /**
     * True until the first term tap, during which each bind forces the longest term.
     */
    private boolean isRefresh = true;
    private boolean isFirst = true;
    private boolean isSecond = true;
    /**
     * Set by the radio row: true after the first option is chosen, false after the second.
     */
    private boolean isOne = true;
    private void getBuyCarFinance(String initial, int month) {
        HttpParams params = new HttpParams();
        // The blocking dialog opens before the request and is closed in both callbacks.
        showWaitingDialog("加载中", false);
        params.put("uv_id", uv_id);
        params.put("initial_pay_rate", initial);
        params.put("month",month);
        // Type 1 uses one api name, and every other type uses the second one.
        if (type == 1) {
            params.put("api_name", "buyCarPersonality");
        } else {
            params.put("api_name", "buy_car_finance_two");
        }
        ServicePro.get().getBuyCarFinance(params, new JsonCallback<BuyCarFinanceBean>(BuyCarFinanceBean.class) {
            @Override
            public void onSuccess(BuyCarFinanceBean financeBean) {
                dismissWaitingDialog();
                // A response without data keeps the previous bean for any later binds.
                if (financeBean.data == null) {
                    return;
                }
                // Later binds, getMoney and the insurance dialog read this new data.
                BuyCarTypeAdapter.this.bean = financeBean.data;
                List<StringBean> beans = new ArrayList<>();
                beans.clear();
                List<TextBean> list1 = new ArrayList<>();
                // The vehicle title is trimmed, and a missing title becomes an empty string.
                list1.addAll(Lists.newArrayList(new TextBean(false, "车型", 1, bean.vehicle_title != null ? bean.vehicle_title.trim() : "")
                        , new TextBean(false, "销售价", 2, bean.pt_price+"万", bean.guide_price+"万")
                        ));
                // The deposit line is added only for type 3 when the nested plan data exists.
                if (type == 3 && carData != null && carData.plan != null && carData.plan.three != null) {
                    list1.add(new TextBean(false, "保证金", 3, carData.plan.three.initial_pay_money+"元（销售价10%）"));
                }
                // The rebuilt list holds three rows: vehicle text, a summary of down payment,
                // monthly and balance figures, and the term row whose tips come from
                // month_rent_diff.
                beans.add(new StringBean(1, 0, list1));
                beans.add(new StringBean(0, 0,Lists.newArrayList(
                        new TextBean(false, "首付金额", 1,bean.initial_pay_money)
                        ,new TextBean(false, "月付金额", 2,bean.year_month_rent,bean.month_insurance)
                        ,new TextBean(false, "尾付金额", 3,bean.balance_payment,bean.balance_rate)
                )));
                List<String> tips = new ArrayList<>();
                tips.addAll(bean.month_rent_diff);
                beans.add(new StringBean(2, 0, Lists.newArrayList(), tips));
                // Writes the new down payment into the bound price row directly, because isFirst
                // keeps later binds from setting it.
                holderTwo.tv_price.setText(bean.initial_pay_money);
                updateAllData(beans);

            }

            @Override
            public void onError(String info) {
                dismissWaitingDialog();
                // On failure the current rows stay unchanged and only the message is shown.
                ToastUtil.showMessage(info);
            }
        });
    }

    /**
     * The dialog is created once, so message is applied only on that first call. A dialog that is
     * already showing is dismissed and shown again.
     */
    public void showWaitingDialog(String message, boolean isCanCanceled) {
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(activity).setMessage(message);
        }
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setCancelable(isCanCanceled);
        mWaitingDialog.show();
    }
    public void dismissWaitingDialog() {
        if (mWaitingDialog != null) {
            mWaitingDialog.dismiss();
        }
    }
}
