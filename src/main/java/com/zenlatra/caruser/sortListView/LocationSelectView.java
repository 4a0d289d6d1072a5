/*
 * A labeled field that opens a province-city-district picker and keeps the ids and zipcode of the
 * last confirmed choice. The constructor inflates the layout, reads the label and hint from XML
 * attributes, and loads the address tree on a one-off background thread. When loading finishes, a
 * message to mHandler builds the picker, and only then do taps on the value field open it.
 * Confirming a choice writes the names into the field and stores the ids for the getters.
 */
package com.zenlatra.caruser.sortListView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.databinding.LocationViewBinding;
import com.zenlatra.caruser.util.AddressUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocationSelectView extends LinearLayout {
    TextView mEditKey, theArea;
    /**
     * Only optionsPickerView is ever created; it stays null until loading finishes.
     */
    private OptionsPickerView operatePickerView, optionsPickerView;// 三级联动选择器
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<List<AddressBean.CityBean>> options2Items = new ArrayList<>();
    /**
     * Index-parallel to options1Items and options2Items: options3Items.get(i).get(j) holds the
     * districts of city j in province i.
     */
    private ArrayList<ArrayList<ArrayList<AddressBean.CityBean.AreaBean>>> options3Items = new ArrayList<>();
    private static final int MSG_LOAD_SUCCESS = 2;//地址数据加载完成
    /**
     * Set only after setPicker, so taps made before then are ignored instead of reaching a null
     * picker.
     */
    private boolean isInitialized;
    private int provinceiId;
    private int cityId;
    private int areaId;
    LocationViewBinding viewBinding;
    private String zipcode;


    public LocationSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationSelectView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        View inflate = LayoutInflater.from(context).inflate(R.layout.location_view, this, true);
        mEditKey = (TextView) inflate.findViewById(R.id.edit_key);
        theArea = inflate.findViewById(R.id.edit_value);
        // With no XML attributes, no click listener is attached, so the picker can never open.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LocationSelectView);
            // Styleable index 1 is the label and index 0 is the hint.
            String keyStr = a.getString(1);
            mEditKey.setText(keyStr);
            String hint = a.getString(0);
            theArea.setHint(hint);
            theArea.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInitialized)
                        optionsPickerView.show();
                }
            });

            a.recycle();
        }
        // The executor runs the single load task and then shuts down, so the thread ends once
        // getOptionData returns.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                getOptionData();
            }
        });
        executor.shutdown();
    }

    public void setSelectTitle(String title, String hint) {
        mEditKey.setText(title);
        theArea.setHint(hint);
    }

    /**
     * Bound to the looper of the thread running the constructor (normally the UI thread), so
     * initCustomOptionPicker runs there even though the data loads in the background.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    initCustomOptionPicker();
                    break;
            }
        }
    };

    /**
     * Runs on the background thread. It flattens each province's cities into options2Items and
     * each city's districts into options3Items, keeping index i for the province and j for the
     * city. The lists are filled before the message is sent, so the picker only ever sees complete
     * data.
     */
    private void getOptionData() {
        //  选项1
        options1Items = (ArrayList<AddressBean>) AddressUtils.getAddressBean(getContext());
        // 选项2
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddressBean.CityBean> options2Items_01 = new ArrayList<>();
            ArrayList<ArrayList<AddressBean.CityBean.AreaBean>> options3Items_01 = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).city.size(); j++) {
                options2Items_01.add(options1Items.get(i).city.get(j));
                ArrayList<AddressBean.CityBean.AreaBean> options3Items_01_01 = new ArrayList<>();
                // A city with no districts gets one placeholder (area_id -1, empty name) so the
                // third column always has an entry. Choosing it yields areaId -1 and leaves the
                // district out of the text.
                if (options1Items.get(i).city.get(j).area == null || options1Items.get(i).city.get(j).area.size() == 0) {
                    AddressBean.CityBean.AreaBean areaBean = new AddressBean.CityBean.AreaBean();
                    areaBean.area_id = -1;
                    // Holds the city's index within its province, not a real city id.
                    areaBean.city_id = j + "";
                    areaBean.name = "";
                    options3Items_01_01.add(areaBean);
                } else {
                    for (int k = 0; k < options1Items.get(i).city.get(j).area.size(); k++) {
                        AddressBean.CityBean.AreaBean areaBean = options1Items.get(i).city.get(j).area.get(k);
                        options3Items_01_01.add(areaBean);
                    }
                }
                options3Items_01.add(options3Items_01_01);
            }

            options2Items.add(options2Items_01);
            options3Items.add(options3Items_01);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private void initCustomOptionPicker() {
        /*
         * 注意事项：
         * 自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针。
         */
        optionsPickerView = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            // The names are joined as province + " " + city + district. For example, province P,
            // city C and district D give "P CD". The ids and zipcode are read from the same
            // indices.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).name
                        + " " + options2Items.get(options1).get(options2).name
                        + options3Items.get(options1).get(options2).get(options3).name;
                //点击确定时返回的数据保存下来
                theArea.setText(tx);
                provinceiId = options1Items.get(options1).province_id;
                cityId = options2Items.get(options1).get(options2).city_id;
                areaId = options3Items.get(options1).get(options2).get(options3).area_id;
                zipcode = options3Items.get(options1).get(options2).get(options3).zipcode;
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvAdd = (TextView) v.findViewById(R.id.tv_add);
                        tvFinish.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                // Both buttons do the same thing: returnData passes the current
                                // wheel positions to onOptionsSelect, and then the dialog closes.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                        tvAdd.setOnClickListener(new OnClickListener() {
                            public void onClick(View v) {
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                }).setContentTextSize(20).setDividerColor(Color.rgb(246, 62, 42))
                .setSelectOptions(0, 0, 0)
                .setTextColorCenter(Color.rgb(246, 62, 42))//选中项颜色
                .isCenterLabel(false)
                .isDialog(true).build();

        optionsPickerView.setPicker(options1Items, options2Items, options3Items);
        isInitialized = true;
    }

    public String getText() {
        return theArea.getText().toString();
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(theArea.getText().toString().trim());
    }

    public void setText(String text) {
        theArea.setText(text);
    }

    /**
     * Casts the tag to String, so a tag of any other type throws ClassCastException here.
     */
    @Override
    public String getTag() {
        return (String) super.getTag();
    }

    /**
     * This and the getters below return 0 (or null for zipcode) until a choice has been confirmed.
     */
    public int getProvinceiId() {
        return provinceiId;
    }

    public int getCityId() {
        return cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getZipcode() {
        return zipcode;
    }
}
