/*
 * Lists the shops returned by ServicePro.shops for the uv_id and city_id passed in the Intent and
 * lets the user pick one to hand back to the calling screen. mendianBeans backs MendianAdapter and
 * is replaced wholesale on every reply, since there is no paging. A row tap marks it selected,
 * packs that shop's id, name, address, phone and coordinates into the result and finishes; child
 * buttons dial the shop or open MapDialog at its coordinates. isRefresh decides which
 * TwinklingRefreshLayout indicator finishFinished closes when a request ends.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MendianAdapter;
import com.zenlatra.caruser.bean.NewMendianBean;
import com.zenlatra.caruser.bean.ShopBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.MapDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MoreMendianActivity extends BaseActivity {

    private TwinklingRefreshLayout trfreshlayout;
    RecyclerView recycler_mendian;
    private TextView tv_no_shop;
    private AppCompatTextView tv_vehicle_name;
    private MendianAdapter mendianAdapter;
    private List<ShopBean> mendianBeans = new ArrayList<>();
    private List<ShopBean> sList;
    private String cx_id, city_id, uv_id;
    /**
     * Adapter position of the selected shop, -1 while none is selected.
     */
    private int selectPos = -1;
    private boolean isRefresh = false;
    private String type;
    private String vehicle_title;
    private String list_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_more_mendian);
        bindView();
        postData();
        setOnClickListener();
    }

    private void setOnClickListener() {
        mendianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected does nothing. Otherwise the new row is
                // marked before the old one is cleared, both are redrawn with a partial-update
                // payload of 0 instead of a full rebind, and the result is built from the shop now
                // at selectPos.
                if (selectPos != position) {
                    mendianBeans.get(position).setSelect(true);
                    if (selectPos != -1) {
                        mendianBeans.get(selectPos).setSelect(false);
                        mendianAdapter.notifyItemChanged(selectPos, 0);
                    }
                    selectPos = position;
                    mendianAdapter.notifyItemChanged(position, 0);
                    ShopBean shopBean = mendianBeans.get(selectPos);
                    Intent intent = new Intent();
                    intent.putExtra("shop_id", shopBean.getShop_id());
                    intent.putExtra("shop_name", shopBean.getShop_name());
                    intent.putExtra("shopAddress", shopBean.getShop_address());
                    intent.putExtra("shop_mobile", shopBean.getShop_mobile());
                    intent.putExtra("lat", shopBean.getLat());
                    intent.putExtra("lng", shopBean.getLng());
                    // The extras are returned under result code 20 rather than RESULT_OK, and
                    // finish closes the list right after the first new selection.
                    setResult(20, intent);//数据回传
                    finish();
                }
            }
        });

        mendianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_contact://联系商家
                        String shop_mobile = mendianBeans.get(position).getShop_mobile();
                        // A missing or empty phone number stops here with a toast instead of
                        // opening the dialer with an empty tel: URI.
                        if (TextUtils.isEmpty(shop_mobile)) {
                            ToastUtil.showMessage("电话号码为空");
                            return;
                        }
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed; the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop_mobile));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                    case R.id.ll_map:
                        MapDialog.showMapDialog(MoreMendianActivity.this, mendianBeans.get(position).getLat(), mendianBeans.get(position).getLng());
                        break;
                }
            }
        });
    }


    @Override
    public void bindView() {
        setTitle("更多门店");
        // The uv_id sent with the shop request is read from the extra key "id", not "uv_id".
        cx_id = getIntent().getStringExtra("cx_id");
        city_id = getIntent().getStringExtra("city_id");
        type = getIntent().getStringExtra("type");
        uv_id = getIntent().getStringExtra("id");
        vehicle_title = getIntent().getStringExtra("vehicle_title");
        trfreshlayout = findViewById(R.id.trfreshlayout);
        recycler_mendian = findViewById(R.id.recycler_mendian);
//        cx_id   车系id
//        city_id  城市id
        tv_vehicle_name = findViewById(R.id.tv_vehicle_name);
        tv_vehicle_name.setText(vehicle_title);

        mendianAdapter = new MendianAdapter(R.layout.recycler_item_mendian, mendianBeans);
        recycler_mendian.setAdapter(mendianAdapter);
        // The refresh indicator is started before the listener below is attached; the first
        // request is sent by onCreate through postData.
        trfreshlayout.startRefresh();
        trfreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isRefresh = true;
                postData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more sends no request, since the list has no pages, so its indicator is
                // closed here and isRefresh is left to the pending refresh.
                refreshLayout.finishLoadmore();
            }
        });
    }

    //结束刷新样式
    private void finishFinished() {
        // isRefresh starts false, so the request made from onCreate closes the load-more
        // indicator; after the first pull-to-refresh it stays true and every later reply closes
        // the refresh indicator instead.
        if (isRefresh) {
            trfreshlayout.finishRefreshing();
        } else {
            trfreshlayout.finishLoadmore();
        }
    }

    @Override
    public void postData() {
        HttpParams params = new HttpParams();
        params.put("uv_id", uv_id);
        params.put("city_id", city_id);
        ServicePro.get().shops(params, new JsonCallback<NewMendianBean>(NewMendianBean.class) {
            @Override
            public void onSuccess(NewMendianBean moreMendianBean) {
                finishFinished();
                mendianBeans.clear();
                // Each reply replaces the whole list, so an empty data list empties the screen;
                // selectPos is not reset here.
                mendianBeans.addAll(moreMendianBean.getData());
                mendianAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                finishFinished();
                ToastUtil.showMessage(errorMsg);
            }
        });
    }
}
