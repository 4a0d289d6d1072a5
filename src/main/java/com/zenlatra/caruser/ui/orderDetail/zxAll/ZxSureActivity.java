/*
 * Collects and edits the user's personal details: name, sex, household registration, residence, ID
 * card data, and spouse data when married. It reads initial values from SPUtils and writes them
 * back there. onCreate binds the views and starts a background thread that loads province and city
 * lists, then posts MSG_LOAD_SUCCESS to mHandler, which builds the two-level picker on the main
 * thread. Meanwhile setData fills the fields. The confirm button validates and saves the fields,
 * then opens ZxImgActivity for a result, whose returned data this screen passes on before
 * finishing. Radio changes and picker choices write to storage at once, without waiting for
 * confirmation.
 */
package com.zenlatra.caruser.ui.orderDetail.zxAll;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.sortListView.LocationSelectView;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.AddressUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity receives the clicks registered with setOnClickListener(this), and the onClick
 * override below handles them after calling super.
 */
public class ZxSureActivity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.select_huji)
    TextView select_huji;
    @BindView(R.id.select_address)
    LocationSelectView select_address;
    @BindView(R.id.edit_detail_address)
    EditText edit_detail_address;
    @BindView(R.id.edit_id_card)
    EditText edit_id_card;
    @BindView(R.id.edit_id_jiguan)
    EditText edit_id_jiguan;
    @BindView(R.id.select_time)
    EditText select_time;
    @BindView(R.id.edit_spouse_name)
    EditText edit_spouse_name;
    @BindView(R.id.edit_spouse_id_card)
    EditText edit_spouse_id_card;
    @BindView(R.id.ll_spouse)
    LinearLayout ll_spouse;
    /**
     * Read from the launching Intent in bindView and only forwarded, unchanged, to ZxImgActivity.
     */
    private String appointment_id;
    AppCompatButton button;
    /**
     * Stays false until initCustomOptionPicker has run on the main thread, so a tap on select_huji
     * before the address data is loaded does nothing instead of using a null optionsPickerView.
     */
    private boolean isInitialized;
    /**
     * Request code for ZxImgActivity; onActivityResult reacts only to this code.
     */
    private final int THREE_REQUEST_CODE = 3;
    /**
     * Parallel to options2Items: options2Items.get(i) holds the cities of options1Items.get(i), so
     * the picker's first index addresses both lists.
     */
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<List<AddressBean.CityBean>> options2Items = new ArrayList<>();
    private OptionsPickerView optionsPickerView;
    @BindView(R.id.top_rg)
    RadioGroup top_rg;
    /**
     * "1" or "2" from the checked radio label; stays at its previous value (null at first) if the
     * label matches neither.
     */
    private String sex_status;
    private String sex_name;
    @BindView(R.id.rb_married)
    RadioButton rb_married;
    @BindView(R.id.rb_un_married)
    RadioButton rb_un_married;
    /**
     * -1 when the launching Intent carries no "select_boc_status" extra.
     */
    private int select_boc_status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it,
        // and bindView uses top_rg, so it must come after bind.
        setLayout(R.layout.activity_zx_sure);
        ButterKnife.bind(this);
        bindView();

        // Reading the address data runs off the main thread; the result comes back through
        // mHandler because the picker must be built on the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                getOptionData();
            }
        });
        thread.start();
        // setData does not wait for the background thread, so the fields fill while the picker
        // data is still loading.
        setData();
    }

    @Override
    public void bindView() {
        setTitle("修改并确认个人信息");
        button = findViewById(R.id.button);
        button.setText("确认个人信息");
        appointment_id = getIntent().getStringExtra("appointment_id");
        select_boc_status = getIntent().getIntExtra("select_boc_status", -1);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.select_huji).setOnClickListener(this);

        // The listener is set before the setChecked calls below, so the initial check already runs
        // selectRadioButton and writes "sexId" and "sex" to storage.
        top_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectRadioButton();
            }
        });
        // Chooses the initial button: a stored "sexId" of "2" checks rb_married, anything else
        // checks rb_un_married, and no stored "sex" also checks rb_un_married.
        if (SPUtils.getString("sex") != null) {
            if (SPUtils.getString("sexId").equals("2")) {
                rb_married.setChecked(true);
            } else {
                rb_un_married.setChecked(true);
            }
        } else {
            rb_un_married.setChecked(true);
        }
    }

    //选择性别
    private void selectRadioButton() {
        // Maps the checked button's label to a code: "女" gives "2", "男" gives "1".
        RadioButton rb = findViewById(top_rg.getCheckedRadioButtonId());
        sex_name = rb.getText().toString().trim();
        if (sex_name.equals("女")) {
            sex_status = "2";
        } else if (sex_name.equals("男")) {
            sex_status = "1";
        }

        // These stored values, not the radio group, are what the confirm check in onClick reads.
        SPUtils.putString("sexId", sex_status);
        SPUtils.putString("sex", sex_name);


    }

    private void getOptionData() {
        // Replaces the list created at field initialization with the loaded one.
        options1Items = (ArrayList) AddressUtils.getAddressBean(this);
        /**
         * 添加城市数据
         */
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddressBean.CityBean> CityList = new ArrayList<>();
            for (int c = 0; c < options1Items.get(i).city.size(); c++) {
                CityList.add(options1Items.get(i).city.get(c));
            }
            options2Items.add(CityList);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private static final int MSG_LOAD_SUCCESS = 0x0002;

    /**
     * A Handler built without a Looper uses the creating thread's looper, and this field is set
     * during construction on the main thread, so handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initCustomOptionPicker();
                    break;
            }
        }
    };

    private void initCustomOptionPicker() {
        // options1 is the province index and option2 the city index. The shown text becomes
        // "province city", and the city_id goes to "hujiId" and the text to "huji", which setData
        // reads back next time.
        optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                select_huji.setText(options1Items.get(options1).name + " " + options2Items.get(options1).get(option2).name);
                SPUtils.putString("hujiId", options2Items.get(options1).get(option2).city_id + "");
                SPUtils.putString("huji", select_huji.getText().toString().trim());

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .setDividerColor(Color.rgb(246, 62, 42))
                .setSelectOptions(0, 0)
                .setTextColorCenter(Color.rgb(246, 62, 42))
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // isInitialized is set only after setPicker has given the picker both lists.
        optionsPickerView.setPicker(options1Items, options2Items);
        isInitialized = true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.button:
                //点击下一步保存信息
                if (TextUtils.isEmpty(edit_name.getText().toString().trim())) {
                    ToastUtil.showMessage("姓名不能为空");
                } else if (SPUtils.getString("sexId") == null) {
                    ToastUtil.showMessage("请选择性别");
                } else if (TextUtils.isEmpty(select_huji.getText().toString().trim())) {
                    ToastUtil.showMessage("户籍不能为空");
                } else if (TextUtils.isEmpty(select_address.getText().trim())) {
                    ToastUtil.showMessage("住宅地不能为空");
                } else if (TextUtils.isEmpty(edit_detail_address.getText().toString().trim())) {
                    ToastUtil.showMessage("详细地址不能为空");
                } else if (TextUtils.isEmpty(edit_id_card.getText().toString().trim())) {
                    ToastUtil.showMessage("身份证号不能为空");
                } else if (TextUtils.isEmpty(edit_id_jiguan.getText().toString().trim())) {
                    ToastUtil.showMessage("身份证发证籍贯不能为空");
                } else if (TextUtils.isEmpty(select_time.getText().toString().trim())) {
                    ToastUtil.showMessage("身份证到期时间不能为空");
                } else {
                    //保存基本信息
                    SPUtils.putString("name", edit_name.getText().toString().trim());
                    SPUtils.putString("address", select_address.getText().trim());
                    SPUtils.putString("detailaddress", edit_detail_address.getText().toString().trim());
                    SPUtils.putString("idcard", edit_id_card.getText().toString().trim());
                    SPUtils.putString("idjiguan", edit_id_jiguan.getText().toString().trim());
                    SPUtils.putString("idtime", select_time.getText().toString().trim());

                    // When "hunyin" is "2", spouse name and ID are required, and each break leaves
                    // the switch without opening ZxImgActivity. Any other value skips the spouse
                    // fields.
                    if (SPUtils.getString("hunyin").equals("2")) {//已婚必须填写配偶姓名与身份证号
                        if (TextUtils.isEmpty(edit_spouse_name.getText().toString().trim())) {
                            ToastUtil.showMessage("配偶姓名不能为空");
                            break;
                        } else if (TextUtils.isEmpty(edit_spouse_id_card.getText().toString().trim())) {
                            ToastUtil.showMessage("配偶身份证号不能为空");
                            break;
                        } else {
                            //添加配偶信息
                            SPUtils.putString("spousename", edit_spouse_name.getText().toString().trim());
                            SPUtils.putString("spouseidcard", edit_spouse_id_card.getText().toString().trim());

                        }
                    }
                    // Stores "address" again with the same value as above.
                    SPUtils.putString("address", select_address.getText().trim());
                    Intent intent = new Intent();
                    intent.setClass(this, ZxImgActivity.class);
                    intent.putExtra("appointment_id", appointment_id);
                    intent.putExtra("select_boc_status", select_boc_status);
                    // Passes appointment_id and select_boc_status on; the answer arrives in
                    // onActivityResult under THREE_REQUEST_CODE.
                    startActivityForResult(intent, THREE_REQUEST_CODE);
                }
                break;
            case R.id.select_huji:
                // A tap before the data has loaded is ignored.
                if (isInitialized) optionsPickerView.show();
                break;
        }
    }

    @Override
    public void postData() {

    }

    /**
     * Fills the fields from storage. A "hunyin" of "1" hides the spouse block, "2" shows and fills
     * it, and any other value leaves the layout's default visibility.
     */
    private void setData() {
        edit_name.setText(SPUtils.getString("name"));
        select_huji.setText(SPUtils.getString("huji"));
        select_address.setText(SPUtils.getString("address"));
        edit_detail_address.setText(SPUtils.getString("detailaddress"));
        edit_id_card.setText(SPUtils.getString("idcard"));
        edit_id_jiguan.setText(SPUtils.getString("idjiguan"));
        select_time.setText(SPUtils.getString("idtime"));
        if (SPUtils.getString("hunyin").equals("1")) {//单身隐藏配偶信息
            ll_spouse.setVisibility(View.GONE);
        } else if (SPUtils.getString("hunyin").equals("2")) {//已婚显示配偶姓名与身份证号
            ll_spouse.setVisibility(View.VISIBLE);
            edit_spouse_name.setText(SPUtils.getString("spousename"));
            edit_spouse_id_card.setText(SPUtils.getString("spouseidcard"));

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case THREE_REQUEST_CODE:
                // Only a non-null result Intent is passed back, with result code 1, after which
                // this screen closes. A null result keeps the screen open, and resultCode is not
                // consulted.
                if (data != null) {
                    setResult(1, data);
                    finish();
                }
                break;
        }
    }
}
