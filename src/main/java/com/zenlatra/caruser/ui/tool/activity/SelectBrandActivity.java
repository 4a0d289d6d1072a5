/*
 * Shows the brands from the server as a fast-scroll list keyed by each name's pinyin. Tapping a
 * brand opens SelectVehicleActivity with the brand's display name and id. When that screen returns
 * data, this screen passes the same intent back to its own caller and closes. The result is a
 * two-step brand-then-vehicle flow that ends with a single result for the original caller.
 */
package com.zenlatra.caruser.ui.tool.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.CityAdapter;
import com.zenlatra.caruser.bean.VehicleListBean;
import com.zenlatra.caruser.databinding.ActivitySelectBrandBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.tool.bean.BrandBean;
import com.zenlatra.caruser.view.widget.ContactItemInterface;
import com.zenlatra.caruser.view.widget.pinyin.PinYin;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandActivity extends BaseActivity {
    ActivitySelectBrandBinding viewBinding;
    /**
     * Stays null until the first successful response, then is rebuilt on each success. The click
     * listener indexes into it by position.
     */
    List<ContactItemInterface> contactList;

    /**
     * Marks the reply from SelectVehicleActivity, so onActivityResult can tell it apart from other
     * results.
     */
    private final int SECOND_REQUEST_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySelectBrandBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("品牌选择");
        viewBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.setClass(SelectBrandActivity.this, SelectVehicleActivity.class);
            intent.putExtra("tvPinpai", contactList.get(position).getDisplayInfo());
            // Concatenating with "" sends the id as a String extra.
            intent.putExtra("brandId", "" + contactList.get(position).getBrandId());
            startActivityForResult(intent, SECOND_REQUEST_CODE);
        });
    }

    @Override
    public void postData() {
        ServicePro.get().brandList(new JsonCallback<BrandBean>(BrandBean.class) {
            @Override
            public void onSuccess(BrandBean brandBean) {
                contactList = new ArrayList<ContactItemInterface>();
                // Null or empty data leaves the list empty, but an adapter is still attached, so
                // the screen shows no rows rather than stale ones.
                if (CollectionUtils.isNotEmpty(brandBean.data)) {
                    for (int i = 0; i < brandBean.data.size(); i++) {
                        // Each entry carries the display name, its pinyin from PinYin.getPinYin,
                        // and the brand id as a string.
                        contactList.add(new VehicleListBean(brandBean.data.get(i).brand_name, PinYin.getPinYin(brandBean.data.get(i).brand_name), brandBean.data.get(i).brand_id + ""));
                    }
                }
                CityAdapter mAdapter = new CityAdapter(SelectBrandActivity.this, R.layout.city_item, contactList);
                viewBinding.listview.setScrollTextColor(getResources().getColor(R.color.textColor));
                viewBinding.listview.setFastScrollEnabled(true);
                viewBinding.listview.setAdapter(mAdapter);

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The resultCode is ignored, and only a non-null intent is forwarded. Backing out of the
        // vehicle screen normally returns null data, which leaves this screen open for another
        // choice.
        if (requestCode == SECOND_REQUEST_CODE && data != null) {
            // The vehicle screen's intent goes upward unchanged, with result code 1.
            setResult(1, data);
            finish();
        }
    }
}
