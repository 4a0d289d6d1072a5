/*
 * A themed car zone of the legacy home: the zone's picture, subtitle and colour, and its cars
 * from the special list of special_id, each labelled with the zone's label. Tapping a car opens
 * its detail.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.HttpParams;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.bean.SpecialBean;
import com.zenlatra.caruser.ui.main.bean.SpecialListBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.image.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * bindView runs before postData because the request callback fills specialBeans and notifies
 * zoneAdapter, and the adapter must already exist by then.
 */
public class ZoneFunctionActivity extends BaseActivity {

    /**
     * Taken from the intent in bindView and sent unchanged as the request's special_id.
     */
    private String special_id;
    /**
     * This list is shared with zoneAdapter. onSuccess refills it in place, so notifyDataSetChanged
     * shows new rows without passing the adapter a new list.
     */
    private List<SpecialBean> specialBeans = new ArrayList<>();
    private ZoneAdapter zoneAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_zone_function);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        special_id = getIntent().getStringExtra("special_id");
        setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_zone_sub_title)).setText(getIntent().getStringExtra("sub_title"));
        String image = getIntent().getStringExtra("image");
        // A null or empty image leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(image)) {
            GlideUtil.loadImgCenterInside(getApplicationContext(), image, (ImageView) findViewById(R.id.iv_zone_image));
        }
        String mainTonal = getIntent().getStringExtra("main_tonal");
        if (!TextUtils.isEmpty(mainTonal)) {
            // The colour may come with or without a leading '#'; for example, "FF6600" becomes
            // "#FF6600". Color.parseColor accepts #RRGGBB or #AARRGGBB here and throws
            // IllegalArgumentException otherwise.
            findViewById(R.id.ll_zone).setBackgroundColor(Color.parseColor(mainTonal.startsWith("#") ? mainTonal : "#" + mainTonal));
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_zone);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        zoneAdapter = new ZoneAdapter(R.layout.recycler_item_zone_function, specialBeans);
        recyclerView.setAdapter(zoneAdapter);
        zoneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes specialBeans directly, which matches the adapter's rows because
            // both use the same list. The car's ids and type go to the detail screen as extras.
            SpecialListBean.Data.cars cars = specialBeans.get(position).getCars();
            Intent intent = new Intent(this, CarDetailActivity.class);
            intent.putExtra("uv_id", cars.getId());
            intent.putExtra("city_id", cars.getCity_id());
            intent.putExtra("cx_id", cars.getCx_id());
            intent.putExtra("market_or_special_type", cars.getMarket_or_special_type());
            startActivity(intent);
        });
    }

    @Override
    public void postData() {
        HttpParams params = new HttpParams();
        params.put("special_id", special_id);
        params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
        ServicePro.get().getSpecialList(params, new JsonCallback<SpecialListBean>(SpecialListBean.class) {
            @Override
            public void onSuccess(SpecialListBean bean) {
                // Clearing first makes each reply replace the rows instead of appending to them.
                specialBeans.clear();
                // A reply with no data or no cars leaves the list empty and falls through to the
                // empty view.
                if (bean.data != null && bean.data.cars != null) {
                    for (SpecialListBean.Data.cars cars : bean.data.cars) {
                        // Each car is paired with the same left_lab, the zone-wide label that the
                        // row shows in label_content.
                        specialBeans.add(new SpecialBean(bean.data.left_lab, cars));
                    }
                }
                if (specialBeans.size() == 0) {
                    // The empty view is set only when there are no rows. Any earlier rows were
                    // already cleared above.
                    zoneAdapter.setEmptyView(emptyView("暂无车辆"));
                }
                zoneAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // The "%s" format turns a null msg into the text "null" instead of failing.
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    /**
     * A static class, so it keeps no reference to the activity and works only on the list and
     * context it is given.
     */
    private static class ZoneAdapter extends BaseQuickAdapter<SpecialBean, BaseViewHolder> {

        ZoneAdapter(int layoutResId, List<SpecialBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SpecialBean item) {
            helper.setText(R.id.tv_vehicle_name, item.getCars().getVehicle_name());
            helper.setText(R.id.label_content, item.getLeft_lable());
            helper.setText(R.id.tv_self_pay, item.getCars().getSelf_pay());
            helper.setText(R.id.tv_yuegong, item.getCars().getYuegong());
            // mContext is the context BaseQuickAdapter holds for its rows.
            GlideUtil.loadImgCenterInside(mContext, item.getCars().getList_img(), (ImageView) helper.getView(R.id.iv_image));
        }
    }
}
