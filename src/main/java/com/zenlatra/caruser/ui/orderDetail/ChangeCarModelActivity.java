/*
 * Lets the user pick a replacement brand and car type through two child screens, then hands the
 * choice back to the caller. Tapping the brand row starts the brand list for request code 1.
 * Tapping the car-type row, once a brand is shown, starts the car-type list with the chosen
 * brandId and tvPinpai for request code 2. onActivityResult stores what each child returns in the
 * string fields, and the submit button sends all six values back with result code 100.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;

/**
 * @描述 更换车型
 */
public class ChangeCarModelActivity extends BaseActivity {
    private final int FIRST_REQUEST_CODE = 1; // 选择品牌
    private final int SECOND_REQUEST_CODE = 2; //选择车款车型
    /**
     * Stays empty until the brand list returns a result; it is then forwarded both to the car-type
     * list and to the caller.
     */
    private String brandId = "";
    private TextView tv_brand, tv_car_type; //品牌 车型
    private String tvChexing = "";
    private String vehicleId = "";
    private String cx_id = "";
    private String tvPinpai = "";
    private String tvChekuan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_change_car);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("更换车型");

        tv_brand = (TextView) findViewById(R.id.tv_brand);
        tv_car_type = (TextView) findViewById(R.id.tv_car_type);

        findViewById(R.id.tv_brand).setOnClickListener(this);
        findViewById(R.id.tv_car_type).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId()==R.id.tv_brand){
            Intent intent = new Intent();
            intent.setClass(this, AcuraBrandListActivity.class);
            startActivityForResult(intent, FIRST_REQUEST_CODE);
        }else if (view.getId()==R.id.tv_car_type){
            // The guard reads the displayed brand text rather than brandId, so it passes only
            // after a brand result has filled tv_brand.
            if (TextUtils.isEmpty(tv_brand.getText().toString().trim())) {
                ToastUtil.showMessage("请先选择品牌");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("brandId", brandId);
            intent.putExtra("tvPinpai", tvPinpai);
            intent.setClass(this, CarTypeListActivity.class);
            startActivityForResult(intent, SECOND_REQUEST_CODE);
        } else if (view.getId() == R.id.btn_submit) {
            // Both submit checks read the visible text, not the fields. Because a new brand clears
            // tv_car_type, submit is refused until a car type is picked again.
            if (TextUtils.isEmpty(tv_brand.getText().toString().trim())) {
                ToastUtil.showMessage("请选择品牌");
                return;
            }
            if (TextUtils.isEmpty(tv_car_type.getText().toString().trim())) {
                ToastUtil.showMessage("请选择车型");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("brandId", brandId);
            intent.putExtra("cx_id", cx_id);
            intent.putExtra("vehicleId", vehicleId);
            intent.putExtra("tvPinpai", tvPinpai);
            intent.putExtra("tvChekuan", tvChekuan);
            intent.putExtra("tvChexing", tvChexing);
            // The caller receives result code 100, not RESULT_OK, and must match on that value to
            // read the six extras.
            setResult(100, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FIRST_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                tvPinpai = data.getStringExtra("tvPinpai");
                tv_brand.setText(tvPinpai);
                brandId = data.getStringExtra("brandId");
                // Clearing the car-type text after a brand change makes the user pick a car type
                // again under the new brand before the submit check passes.
                tv_car_type.setText(null);
            }
        } else if (requestCode == SECOND_REQUEST_CODE && resultCode == 1) {
            if (data != null) {
                tvChexing = data.getStringExtra("tvChexing");
                tv_car_type.setText(tvChexing);
                tvChekuan = data.getExtras().getString("tvChekuan");
                vehicleId = data.getExtras().getString("vehicleId");
                cx_id = data.getExtras().getString("cx_id");
            }
        }
    }


    @Override
    public void postData() {

    }

}
