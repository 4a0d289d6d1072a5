/*
 * Bottom-anchored, full-width purchase dialog that shows the car image, the price and two grids of
 * purchase options taken from one list. Beans with type "1" fill the goumaifangshi grid and beans
 * with type "2" fill the goumaiqishu grid. Beans of any other type are dropped. Both adapters
 * report to the same SelectType callback and receive a different tag string. The confirm button
 * runs the caller's listener, while the close icon only dismisses.
 */
package com.zenlatra.caruser.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.GoumaiTypeAdapter;
import com.zenlatra.caruser.bean.BuyBean;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.view.gridview.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class BuyTypeDialog extends Dialog {
    private Activity context;

    public BuyTypeDialog(Activity context, String url, final List<BuyBean> buyBeans, GoumaiTypeAdapter.SelectType selectType, View.OnClickListener onClickListener, String price) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        setContentView(R.layout.car_detail_buy);
        MyGridView gridView = (MyGridView) findViewById(R.id.gv_goumaifangshi);

        MyGridView qishuGrid = (MyGridView) findViewById(R.id.fenqijishu);
        TextView textView = (TextView) findViewById(R.id.tv_price_dialog);
        textView.setText(price);
        ImageView car = (ImageView) findViewById(R.id.car);
        Glide.with(context)
                .load(url)
                .into(car);
        List<BuyBean> goumaifangshi = new ArrayList<>();
        List<BuyBean> goumaiqishu = new ArrayList<>();
        // Each bean's getType() must be non-null, since equals is called on it. Both lists keep
        // the input order, so for types [1,2,1] the first grid gets items 0 and 2 and the second
        // gets item 1.
        for (int i = 0; i < buyBeans.size(); i++) {
            if (buyBeans.get(i).getType().equals("1")) {
                goumaifangshi.add(buyBeans.get(i));
            }

            if (buyBeans.get(i).getType().equals("2")) {
                goumaiqishu.add(buyBeans.get(i));
            }

        }
        GoumaiTypeAdapter goumaifangshi1 = new GoumaiTypeAdapter(context, goumaifangshi, gridView, "goumaifangshi");
        gridView.setAdapter(goumaifangshi1);
        // Each grid is sized only after its adapter is set, so the items it measures exist.
        ListViewUtils.setGridViewHeightBasedOnChildren(gridView);
        GoumaiTypeAdapter goumaiTypeAdapter = new GoumaiTypeAdapter(context, goumaiqishu, qishuGrid, "goumaiqishu");
        qishuGrid.setAdapter(goumaiTypeAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(qishuGrid);
        // The callback is attached after construction and before any user interaction, so every
        // selection in either grid reaches selectType.
        goumaifangshi1.setCallBack(selectType);
        goumaiTypeAdapter.setCallBack(selectType);
        TextView tvSure = (TextView) findViewById(R.id.tv_sure);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        // Confirm does not dismiss by itself; closing on confirm is up to the caller's listener.
        tvSure.setOnClickListener(onClickListener);
        ivClose.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        dismiss();
                    }
                });

        WindowManager windowManager = context.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only the width is forced to the display width; the height stays whatever the layout and
        // theme give.
        lp.width = display.getWidth();

        // The edited params must be written back through setAttributes to take effect.
        dialogWindow.setAttributes(lp);
    }
}
