/*
 * Shows a filter popup of single-choice tag groups (deposit, monthly pay and, in one constructor,
 * type) under an anchor view as soon as it is constructed. Each group is a TagFlowLayout fed by an
 * anonymous TagAdapter whose tags are text views, and tag clicks write the clicked index into the
 * matching position field. Confirm turns any group with no selection into -1 and reports the
 * positions through the callback passed to the constructor. Reset clears every selection and
 * reports all -1. The three-argument callback belongs to the three-group constructor and the
 * two-argument one to the two-group constructor.
 */
package com.zenlatra.caruser.view.pop.mynewpop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ShaiXuanBean;
import com.zenlatra.caruser.bean.TypeBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ShaiXuanTagPop extends PopupWindow {
    /**
     * Despite the Grid names these are TagFlowLayouts; typeGrid stays null in the two-group
     * constructor.
     */
    private TagFlowLayout depositGrid, monthlyPayGrid, typeGrid;
    private TagAdapter<ShaiXuanBean.DepositBean> BaozhenAdapter;
    private TagAdapter<ShaiXuanBean.MonthpayBean> YuegongAdapter;
    private TagAdapter<TypeBean> CheyuanAdapter;
    private Activity context;
    private SelectType mCallBack;
    private ShaiXuanTagPop.TwoGroupSelectType mCallBack2;
    /**
     * Zero-based index of the last clicked tag in each group, or -1 for none. They are seeded from
     * the constructor, written by tag clicks and read by the confirm handler, which is the only
     * place they leave the class.
     */
    private int oneselectposition = -1, twoselectposition = -1, threeselectposition = -1;


    public ShaiXuanTagPop(int oneselectposition, int twoselectposition, int threeselectposition, Activity context, final ShaiXuanBean shaiXuanBean, List<TypeBean> typeBeans, View anchor,
                           ShaiXuanTagPop.SelectType mCallBack) {
        // The parameters share these names, so inside the listeners below the fields are reached
        // as ShaiXuanTagPop.this.x; a bare name there would refer to the parameter.
        this.oneselectposition = oneselectposition;
        this.twoselectposition = twoselectposition;
        this.threeselectposition = threeselectposition;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.newpop_shaixuan, null);
        depositGrid = (TagFlowLayout) view.findViewById(R.id.gv_shaixuan);
        monthlyPayGrid = (TagFlowLayout) view.findViewById(R.id.gv_yuegong);
        typeGrid = (TagFlowLayout) view.findViewById(R.id.gv_type);
        // One selection per group, so getSelectedList holds zero or one index and the recorded
        // position describes the whole group.
        depositGrid.setMaxSelectCount(1);
        monthlyPayGrid.setMaxSelectCount(1);
        typeGrid.setMaxSelectCount(1);


        // Tags are built from shaiXuanBean.getDeposit() and show each item's name; the list order
        // defines the positions reported back.
        BaozhenAdapter = new TagAdapter<ShaiXuanBean.DepositBean>(shaiXuanBean.getDeposit()) {

            @Override
            public View getView(FlowLayout parent, int position, ShaiXuanBean.DepositBean depositBean) {
                // Inflated with the group as parent but not attached, so the tag gets that group's
                // layout params while the TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv,
                        depositGrid, false);
                tv.setText(depositBean.getName());
                return tv;
            }
        };

        YuegongAdapter = new TagAdapter<ShaiXuanBean.MonthpayBean>(shaiXuanBean.getMonthpay()) {

            @Override
            public View getView(FlowLayout parent, int position, ShaiXuanBean.MonthpayBean monthpayBean) {
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv,
                        monthlyPayGrid, false);
                tv.setText(monthpayBean.getName());
                return tv;
            }
        };

        // Type tags show getTitle, not getName, of each TypeBean from typeBeans.
        CheyuanAdapter = new TagAdapter<TypeBean>(typeBeans) {

            @Override
            public View getView(FlowLayout parent, int position, TypeBean typeBean) {
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv,
                        typeGrid, false);
                tv.setText(typeBean.getTitle());
                return tv;
            }
        };

        depositGrid.setAdapter(BaozhenAdapter);
        monthlyPayGrid.setAdapter(YuegongAdapter);
        typeGrid.setAdapter(CheyuanAdapter);
        // Records every click in the group, including a tap that leaves it with nothing selected;
        // confirm resolves that case from the selected list.
        depositGrid.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ShaiXuanTagPop.this.oneselectposition = position;
                return false;
            }
        });
        monthlyPayGrid.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ShaiXuanTagPop.this.twoselectposition = position;
                return false;
            }
        });
        typeGrid.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ShaiXuanTagPop.this.threeselectposition = position;
                return false;
            }
        });

        // Restores the starting choice; for example oneselectposition 1 marks the second deposit
        // tag as selected, while -1 clears the group's selection and redraws it.
        if (oneselectposition != -1) {
            BaozhenAdapter.setSelectedList(oneselectposition);
        } else {
            depositGrid.getSelectedList().clear();
            BaozhenAdapter.notifyDataChanged();
        }
        if (twoselectposition != -1) {
            YuegongAdapter.setSelectedList(twoselectposition);
        } else {
            monthlyPayGrid.getSelectedList().clear();
            YuegongAdapter.notifyDataChanged();
        }
        if (threeselectposition != -1) {
            CheyuanAdapter.setSelectedList(threeselectposition);
        } else {
            typeGrid.getSelectedList().clear();
            CheyuanAdapter.notifyDataChanged();
        }

        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cacel = (TextView) view.findViewById(R.id.tv_cacel);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field keeps the last clicked index even when the group now has no selection,
                // so the selected list decides. For example, a click on tag 3 that ends with
                // nothing selected is reported as -1, not 3.
                if (depositGrid.getSelectedList().size() == 0) {
                    ShaiXuanTagPop.this.oneselectposition = -1;
                }
                if (monthlyPayGrid.getSelectedList().size() == 0) {
                    ShaiXuanTagPop.this.twoselectposition = -1;
                }
                if (typeGrid.getSelectedList().size() == 0) {
                    ShaiXuanTagPop.this.threeselectposition = -1;
                }
                // Uses the constructor's mCallBack parameter and does not dismiss the popup; the
                // caller closes it with dissmissPop.
                mCallBack.getData(ShaiXuanTagPop.this.oneselectposition, ShaiXuanTagPop.this.twoselectposition, ShaiXuanTagPop.this.threeselectposition);
            }
        });
        tv_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears each layout's selection and redraws it, then resets the fields so a later
                // confirm reports -1 too. Finally it reports -1 for all three groups at once.
                depositGrid.getSelectedList().clear();
                depositGrid.getAdapter().notifyDataChanged();
                monthlyPayGrid.getSelectedList().clear();
                monthlyPayGrid.getAdapter().notifyDataChanged();
                typeGrid.getSelectedList().clear();
                typeGrid.getAdapter().notifyDataChanged();
                ShaiXuanTagPop.this.oneselectposition = -1;
                ShaiXuanTagPop.this.twoselectposition = -1;
                ShaiXuanTagPop.this.threeselectposition = -1;
                mCallBack.getData(-1, -1,-1);
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        //宽度匹配父窗口
        setWidth(dm.widthPixels);
        //高度自适应
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());//设置一个透明背景，服务于外部点击消失。
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(view);
        // Shown immediately under anchor; callers do not call a separate show method.
        showAsDropDown(anchor);
    }

    /**
     * Two-group variant. The source-type heading is hidden and the third grid is never set up, so
     * only the first two positions are used and reported through TwoGroupSelectType.
     */
    public ShaiXuanTagPop(int oneselectposition, int twoselectposition, Activity context, final ShaiXuanBean shaiXuanBean, View anchor,
                           ShaiXuanTagPop.TwoGroupSelectType mCallBack) {
        // Only the first two positions are seeded; threeselectposition keeps its default -1.
        this.oneselectposition = oneselectposition;
        this.twoselectposition = twoselectposition;
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.newpop_shaixuan, null);
        view.findViewById(R.id.tv_cheyuan).setVisibility(View.GONE);
        depositGrid = (TagFlowLayout) view.findViewById(R.id.gv_shaixuan);
        monthlyPayGrid = (TagFlowLayout) view.findViewById(R.id.gv_yuegong);
        // Single choice in both shown groups; typeGrid, CheyuanAdapter and threeselectposition are
        // untouched by this constructor.
        depositGrid.setMaxSelectCount(1);
        monthlyPayGrid.setMaxSelectCount(1);


        BaozhenAdapter = new TagAdapter<ShaiXuanBean.DepositBean>(shaiXuanBean.getDeposit()) {

            @Override
            public View getView(FlowLayout parent, int position, ShaiXuanBean.DepositBean depositBean) {
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv,
                        depositGrid, false);
                tv.setText(depositBean.getName());
                return tv;
            }
        };

        YuegongAdapter = new TagAdapter<ShaiXuanBean.MonthpayBean>(shaiXuanBean.getMonthpay()) {

            @Override
            public View getView(FlowLayout parent, int position, ShaiXuanBean.MonthpayBean monthpayBean) {
                TextView tv = (TextView) inflater.inflate(R.layout.test_item_tv,
                        monthlyPayGrid, false);
                tv.setText(monthpayBean.getName());
                return tv;
            }
        };

        depositGrid.setAdapter(BaozhenAdapter);
        monthlyPayGrid.setAdapter(YuegongAdapter);
        // Same recording as in the three-group constructor: the last clicked deposit or
        // monthly-pay index lands in its field.
        depositGrid.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                ShaiXuanTagPop.this.oneselectposition = position;
                return false;
            }
        });
        monthlyPayGrid.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ShaiXuanTagPop.this.twoselectposition = position;
                return false;
            }
        });
        // Same seeding rule as above: a real index preselects that tag, and -1 clears the group.
        if (oneselectposition != -1) {
            BaozhenAdapter.setSelectedList(oneselectposition);
        } else {
            depositGrid.getSelectedList().clear();
            BaozhenAdapter.notifyDataChanged();
        }
        if (twoselectposition != -1) {
            YuegongAdapter.setSelectedList(twoselectposition);
        } else {
            monthlyPayGrid.getSelectedList().clear();
            YuegongAdapter.notifyDataChanged();
        }

        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_cacel = (TextView) view.findViewById(R.id.tv_cacel);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Groups left without a selection are reported as -1, whatever was clicked last.
                if (depositGrid.getSelectedList().size() == 0) {
                    ShaiXuanTagPop.this.oneselectposition = -1;
                }
                if (monthlyPayGrid.getSelectedList().size() == 0) {
                    ShaiXuanTagPop.this.twoselectposition = -1;
                }
                // Calls the TwoGroupSelectType passed in, with the deposit index first and the
                // monthly-pay index second; the popup stays open.
                mCallBack.getData(ShaiXuanTagPop.this.oneselectposition, ShaiXuanTagPop.this.twoselectposition);
            }
        });
        tv_cacel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears both groups and their fields and reports -1, -1 without closing the
                // popup.
                depositGrid.getSelectedList().clear();
                depositGrid.getAdapter().notifyDataChanged();
                monthlyPayGrid.getSelectedList().clear();
                monthlyPayGrid.getAdapter().notifyDataChanged();
                ShaiXuanTagPop.this.oneselectposition = -1;
                ShaiXuanTagPop.this.twoselectposition = -1;
                mCallBack.getData(-1, -1);
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);

        //宽度匹配父窗口
        setWidth(dm.widthPixels);
        //高度自适应
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());//设置一个透明背景，服务于外部点击消失。
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(view);
        showAsDropDown(anchor);
    }

    /**
     * Arguments are the deposit, monthly-pay and type indexes in that order, each zero-based or -1
     * for no selection.
     */
    public interface SelectType {
        void getData(int count1, int count2, int count3);
    }

    /**
     * Same as SelectType without the type index, used by the two-group constructor.
     */
    public interface TwoGroupSelectType {
        void getData(int count1, int count2);
    }

    /**
     * Plain wrapper over dismiss; no handler in this class calls it.
     */
    public void dissmissPop() {
        this.dismiss();
    }
}
