/*
 * Builds a dialog that shows a financed car's insurance costs as two lists: a five-year grid of
 * yearly premiums and a fixed three-row table of insurance kinds. initView fills both lists from
 * the constructor's data bean and from static text. It then hands them to two inner
 * BaseQuickAdapter subclasses that share the outer setTextBold helper. The cancel view is the one
 * exit handled here: it reports false to the close listener and then dismisses.
 */
package com.zenlatra.caruser.ui.cardetail.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.ui.cardetail.bean.BuyCarFinanceBean;

import java.util.ArrayList;
import java.util.List;

/*车贷购买的自动保险
 * */
public class AutoInsuranceDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private BuyCarFinanceBean.Data dataBean;
    private AppCompatTextView tv_fee_title, tv_auto_title;
    private AppCompatTextView tvTitle;
    private RecyclerView recyclerOne, recyclerTwo;
    private OnCloseListener listener;

    private AutoInsuranceOneAdapter insuranceAdapter;
    private AutoInsuranceTwoAdapter insuranceTwoAdapter;
    private List<StringBean> list = new ArrayList<>();
    private List<StringBean> listTwo = new ArrayList<>();

    public AutoInsuranceDialog(Context context, int themeResId, BuyCarFinanceBean.Data dataBean, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.dataBean = dataBean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_auto_insurance);
        // Touching outside the dialog does not close it, so the cancel view or the back key is the
        // way out.
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tv_fee_title = findViewById(R.id.tv_fee_title);
        tv_auto_title = findViewById(R.id.tv_auto_title);
        recyclerOne = findViewById(R.id.recycler_one);
        recyclerTwo = findViewById(R.id.recycler_two);
        findViewById(R.id.cancel).setOnClickListener(this);//点击了取消按钮

        // Fake bold draws heavier strokes on the existing typeface, so it works whatever font the
        // layout uses.
        setTextBold(tvTitle);
        setTextBold(tv_fee_title);
        setTextBold(tv_auto_title);

        // Clearing first means a repeated initView on the same instance would not append duplicate
        // cells.
        list.clear();
        // Id 1 marks header cells that the first adapter draws bold. The five year labels come
        // first, and the id-2 amounts follow them.
        list.add(new StringBean(1, "第1年"));
        list.add(new StringBean(1, "第2年"));
        list.add(new StringBean(1, "第3年"));
        list.add(new StringBean(1, "第4年"));
        list.add(new StringBean(1, "第5年"));

        // Without a data bean, only the five year labels are shown.
        if(dataBean!=null) {
            // Each yearly amount becomes an id-2 cell with a currency suffix, kept in list order.
            // So year n lines up with entry n-1 of insurance_money_year.
            for (int i = 0; i < dataBean.insurance_money_year.size(); i++) {//把保金里面的保险信息一个一个的加进去
                list.add(new StringBean(2, dataBean.insurance_money_year.get(i) + "元"));
            }
            // With 3 yearly values, 5 - 3 = 2 zero cells are added, giving 5 labels + 5 amounts =
            // 10 items. With more than five values this loop runs zero times, and all the values
            // stay in the list.
            for (int i = 0; i < 5 - dataBean.insurance_money_year.size(); i++) {//因为保险年一共是5年。但是可能是3年，4年的保险，那么我们缺的保险，默认给0元
                list.add(new StringBean(2, "0元"));
            }
        }
        insuranceAdapter = new AutoInsuranceOneAdapter(R.layout.recycler_auto_insurance, list);
        recyclerOne.setAdapter(insuranceAdapter);

        listTwo.clear();
        // Each row's first string goes to the left column, and the id decides how the second
        // adapter renders the right column.
        listTwo.add(new StringBean(1,"交强险" ,"含车船税"));
        // Id 2 marks the one row whose right text comes from a string resource and is parsed as
        // HTML, so that resource may carry markup.
        listTwo.add(new StringBean(2,"商业险" ,mContext.getResources().getString(R.string.auto_insurance)));
        listTwo.add(new StringBean(1,"乘意险" ,"驾乘安心险（30万/座）\n承租人意外险"));
        insuranceTwoAdapter = new AutoInsuranceTwoAdapter(R.layout.recycler_auto_insurance_two, listTwo);
        recyclerTwo.setAdapter(insuranceTwoAdapter);
    }

    private void setTextBold(AppCompatTextView tv) {
        TextPaint paint = tv.getPaint();
        paint.setFakeBoldText(true);//TextView中的文字加粗
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            dismiss();
        }
    }

    /**
     * In this class confirm is only ever sent as false, from the cancel click.
     */
    public interface OnCloseListener {
        /**
         * 点击回调
         *
         * @param dialog
         * @param confirm true:确定 false：取消
         */
        void onClick(Dialog dialog, boolean confirm);
    }


    /**
     * Renders one grid cell. Only id-1 cells (the year labels) get fake-bold text, and every cell
     * shows the item's string.
     */
    public  class  AutoInsuranceOneAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public AutoInsuranceOneAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            AppCompatTextView proName = helper.getView(R.id.project_text);
            if (item.getId() == 1) {
                setTextBold(proName);
            }
            helper.setText(R.id.project_text, item.getString());

        }
    }

    /**
     * Renders one insurance-kind row with both columns bold. The right column comes from
     * getNumber: it goes through Html.fromHtml for id 2 and is set as is otherwise, so the newline
     * in the third row stays a real line break.
     */
    public  class AutoInsuranceTwoAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public AutoInsuranceTwoAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            AppCompatTextView tv_left = helper.getView(R.id.tv_left);
            AppCompatTextView tv_right = helper.getView(R.id.tv_right);
            setTextBold(tv_left);
            setTextBold(tv_right);
            helper.setText(R.id.tv_left, item.getString());
            int i = item.getId();
            String a = item.getNumber();
            if (i == 2) {
                helper.setText(R.id.tv_right, Html.fromHtml(a));
            }else{
                helper.setText(R.id.tv_right, a);
            }
        }
    }
}
