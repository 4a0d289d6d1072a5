/*
 * Runs a two-step qualification test. First, a personal-info form is sent to the server. Then a
 * four-option quiz runs, and its answers go to CreditResultActivity. onCreate fetches the
 * questions at once, while the province/city picker data loads on a worker thread and the picker
 * is built on the main thread once mHandler gets MSG_LOAD_SUCCESS. The flags isInfoAdd and
 * isProblemAdd decide what button_two does, and corrent indexes problemList. Each question keeps
 * its chosen option in selectedAnswer, so moving back and forward restores selections, and
 * goActivity turns them into a JSON map of id to letter.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.AddressBean;
import com.zenlatra.caruser.bean.CodeBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.sortListView.ClearEditText;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.WebViewActivity;
import com.zenlatra.caruser.ui.main.bean.AddTestInfoBean;
import com.zenlatra.caruser.ui.main.bean.TestProblemBean;
import com.zenlatra.caruser.util.AddressUtils;
import com.zenlatra.caruser.util.MyCountDownTimer;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.ValidateUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 资质测试
 */
public class CreditTestActivity extends BaseActivity {
    private ClearEditText et_name, et_card_no, et_mobile, et_code;
    private LinearLayout ll_button_code, ll_info, ll_problem;
    private RadioGroup mRadioGroup;
    /**
     * Index 0 to 3 maps to options A to D, and that same index is what gets stored in a question's
     * selectedAnswer and used to re-check a button.
     */
    RadioButton[] mRadioButton = new RadioButton[4];
    /**
     * isInfoAdd becomes true only after the server accepts the form, and isProblemAdd only after
     * the last question is answered. Together they pick the branch button_two takes.
     */
    private boolean isInfoAdd = false, isProblemAdd = false;
    /**
     * select_province_id stays 0 unless the picker is used. test_info_id is filled from the
     * addTestnfo response and forwarded to the result screen.
     */
    private int select_province_id, test_info_id;
    private TextView tv_p_title, tv_number, notice;
    private TextView tv_city, step_first, step_second;
    private ProgressBar progressbar;
    private CheckBox check_is_agree;
    private Button button_one, button_two, btn_countdown;
    private View view_one;
    /**
     * Starts from the cached city id in bindView and is replaced when the user picks a city.
     */
    private String select_city_id;
    private MyCountDownTimer myCountDownTimer;
    private OptionsPickerView optionsPickerView;
    private ArrayList<AddressBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items: entry i holds the city list of the province at index i, so picker
     * indexes read both lists with the same province index.
     */
    private ArrayList<List<AddressBean.CityBean>> options2Items = new ArrayList<>();
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Stays false until initCustomOptionPicker finishes, so city taps before the background load
     * completes are ignored.
     */
    private boolean isInitializedHj;
    /**
     * True when the typed mobile differs from the cached one; only then is a verification code
     * required on submit.
     */
    private boolean isShowCode = false;
    private List<TestProblemBean.Data> problemList = new ArrayList<>();
    /**
     * corrent is zero-based and shown as corrent + 1; count is set to problemList.size() in
     * initDB.
     */
    private int corrent, count;//当前、总共多少题
    private String answer_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_credit_test);
        bindView();
        getData();
        // Questions are requested before the form is submitted, so they are usually ready when the
        // quiz panel appears.
        testProblem();

    }

    @Override
    public void bindView() {
        setTitle("资质测试");
        setRightTextColor(getResources().getColor(R.color.color_222222));
        step_first = findViewById(R.id.step_first);
        step_second = findViewById(R.id.step_second);
        view_one = findViewById(R.id.view_one);
        ll_info = findViewById(R.id.ll_info);
        et_name = findViewById(R.id.et_name);
        et_card_no = findViewById(R.id.et_card_no);
        tv_city = findViewById(R.id.tv_city);
        et_mobile = findViewById(R.id.et_mobile);
        ll_button_code = findViewById(R.id.ll_button_code);
        et_code = findViewById(R.id.et_code);
        btn_countdown = findViewById(R.id.btn_countdown);
        notice = findViewById(R.id.notice);
        check_is_agree = findViewById(R.id.check_is_agree);
        ll_problem = findViewById(R.id.ll_problem);
        mRadioButton[0] = findViewById(R.id.RadioA);
        mRadioButton[1] = findViewById(R.id.RadioB);
        mRadioButton[2] = findViewById(R.id.RadioC);
        mRadioButton[3] = findViewById(R.id.RadioD);
        mRadioGroup = findViewById(R.id.mRadioGroup);
        tv_p_title = findViewById(R.id.tv_p_title);
        tv_number = findViewById(R.id.tv_number);
        progressbar = findViewById(R.id.progressbar);
        button_one = findViewById(R.id.button_one);
        button_two = findViewById(R.id.button_two);
        findViewById(R.id.tv_city).setOnClickListener(this);
        findViewById(R.id.button_one).setOnClickListener(this);
        findViewById(R.id.button_two).setOnClickListener(this);
        findViewById(R.id.btn_countdown).setOnClickListener(this);
        findViewById(R.id.btn_change).setOnClickListener(this);
        findViewById(R.id.notice).setOnClickListener(this);
        select_city_id = SPUtils.getString(ACacheConstant.CITY_ID);
        // The prefilled city joins province and city with no separator, while a picker selection
        // inserts a space.
        tv_city.setText(SPUtils.getString(ACacheConstant.ADRESS_PROVINCE) + SPUtils.getString(ACacheConstant.ADRESS_CITY));
        et_mobile.setText(SPUtils.getString(ACacheConstant.MOBILE));
        // Address parsing runs off the main thread; getOptionData reports completion through
        // mHandler instead of touching views here.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getOptionData();
            }
        }).start();
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: if the cached number is kept, the code row hides; adding or removing
                // one digit makes it differ, so the row shows and a code becomes mandatory.
                if (et_mobile.getText().toString().trim().equals(SPUtils.getString(ACacheConstant.MOBILE))) {
                    ll_button_code.setVisibility(View.GONE);
                    isShowCode = false;
                } else {
                    ll_button_code.setVisibility(View.VISIBLE);
                    isShowCode = true;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_city:   //选择城市
                if (isInitializedHj) {
                    optionsPickerView.show();
                }
                break;
            case R.id.button_one:  //上一题
                // Checked before the decrement, so stepping back from the second question (corrent
                // 1) to the first hides the back button.
                if (corrent == 1) {
                    button_one.setVisibility(View.GONE);
                } else {
                    button_one.setVisibility(View.VISIBLE);
                }
                // Clears the check-mark icons so the previous question's mark does not linger on
                // the redrawn options.
                for (int i = 0; i < 4; i++) {       //清空图标
                    mRadioButton[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                if (corrent > 0) {
                    corrent = corrent - 1;
                    mRadioGroup.clearCheck();
                    TestProblemBean.Data data = problemList.get(corrent);
                    tv_p_title.setText(data.title);
                    mRadioButton[0].setText(data.A_answer);
                    mRadioButton[1].setText(data.B_answer);
                    mRadioButton[2].setText(data.C_answer);
                    mRadioButton[3].setText(data.D_answer);
                    progressbar.post(new Runnable() {
                        @Override
                        public void run() {
                            progressbar.setProgress(corrent + 1);
                        }
                    });
                    tv_number.setText(corrent + 1 + "/" + count);

                    // setChecked fires the listener installed in initDB, which redraws the icon
                    // and stores the same index again. The earlier clearCheck leaves no button
                    // checked, so that call changes no selectedAnswer.
                    if (data.selectedAnswer != -1) {
                        mRadioButton[data.selectedAnswer].setChecked(true);
                    }
                }
                break;
            case R.id.button_two: //下一题
                // Reached only after the quiz has been finished once.
                if (isInfoAdd && isProblemAdd) {   //答题完成 跳转结果页
                    goActivity();
                } else if (isProblemAdd || !isInfoAdd) {       //填写并提交基本信息
                    if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                        ToastUtil.showMessage("请输入真实姓名");
                        return;
                    }
                    // No toast is shown here when the ID check fails.
                    if (!ValidateUtil.isLegalId(et_card_no.getText().toString().trim())) {
                        return;
                    }
                    if (TextUtils.isEmpty(tv_city.getText().toString().trim())) {
                        ToastUtil.showMessage("请选择购车城市");
                        return;
                    }
                    if (!ValidateUtil.isMobileNum(et_mobile.getText().toString().trim())) {
                        ToastUtil.showMessage("手机号码不正确");
                        return;
                    }
                    // The code is only demanded when the mobile number differs from the cached
                    // one.
                    if (isShowCode && TextUtils.isEmpty(et_code.getText().toString().trim())) {
                        ToastUtil.showMessage("请输入验证码");
                        return;
                    }

                    if (!check_is_agree.isChecked()) {
                        ToastUtil.showMessage("请先阅读并同意《相关授权书和服务协议》");
                        return;
                    }
                    // On success, the response switches the screen to the quiz panel.
                    addTestnfo();

                } else {
                    // If the startup fetch failed or returned nothing, this tap retries the fetch
                    // and stops; a later tap proceeds once questions arrive.
                    if (problemList.isEmpty()) {
                        testProblem();
                        return;
                    }
                    // The user must answer the current question before moving forward.
                    if (problemList.get(corrent).selectedAnswer == -1) {
                        ToastUtil.showMessage("请选择答案");
                        return;
                    }
                    for (int i = 0; i < 4; i++) {
                        mRadioButton[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    // After advancing there is always a previous question, so the back button is
                    // shown.
                    button_one.setVisibility(View.VISIBLE);
                    // Example with count 10: at index 8 this moves to index 9, the last question;
                    // at index 9 it falls to the else branch and finishes the quiz.
                    if (corrent < count - 1) {
                        corrent = corrent + 1;
                        TestProblemBean.Data data = problemList.get(corrent);
                        tv_p_title.setText(data.title);
                        mRadioButton[0].setText(data.A_answer);
                        mRadioButton[1].setText(data.B_answer);
                        mRadioButton[2].setText(data.C_answer);
                        mRadioButton[3].setText(data.D_answer);
                        mRadioGroup.clearCheck();
                        progressbar.post(new Runnable() {
                            @Override
                            public void run() {
                                progressbar.setProgress(corrent + 1);
                            }
                        });
                        tv_number.setText(corrent + 1 + "/" + count);

                        // If the user lands on an already-answered last question, the label
                        // switches to the finish text at once. Otherwise the radio listener sets
                        // it when an option is chosen.
                        if (data.selectedAnswer != -1) {
                            mRadioButton[data.selectedAnswer].setChecked(true);
                            if (corrent == count - 1) {
                                button_two.setText("开始测算");
                            } else {
                                button_two.setText("下一题");
                            }
                        } else {
                            button_two.setText("下一题");
                        }

                    } else {
                        // Marks the quiz done before leaving, matching the both-flags branch
                        // above.
                        isProblemAdd = true;
                        goActivity();
                    }

                }
                break;
            case R.id.btn_countdown:  //获取验证码
                // Same checks as form submission, minus the code and agreement, so a code is only
                // sent for a complete form.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    ToastUtil.showMessage("请输入真实姓名");
                    return;
                }
                if (!ValidateUtil.isLegalId(et_card_no.getText().toString().trim())) {
                    return;
                }
                if (TextUtils.isEmpty(tv_city.getText().toString().trim())) {
                    ToastUtil.showMessage("请选择购车城市");
                    return;
                }
                if (!ValidateUtil.isMobileNum(et_mobile.getText().toString().trim())) {
                    ToastUtil.showMessage("手机号码不正确");
                    return;
                }
                // The request is sent before the timer starts; getCode's failure paths stop the
                // timer and null it through cancle, so the next tap builds a fresh one.
                getCode();
                if (myCountDownTimer == null) {
                    // A 60-second countdown that ticks every second on btn_countdown.
                    myCountDownTimer = new MyCountDownTimer(btn_countdown, 60000, 1000);
                }
                myCountDownTimer.start();
                break;
            case R.id.notice: //相关书授权书和服务协议
                // Opens the agreement page in WebViewActivity with isProtocol set.
                final Intent intent = new Intent();
                intent.setClass(CreditTestActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://m.partner.example/h5/app/reaseForm.html");
                intent.putExtra("isProtocol", true);
                startActivity(intent);
                break;
            // setText("") also triggers afterTextChanged, which could hide the row if the cached
            // number is empty. The next two lines force the code row visible anyway.
            case R.id.btn_change:  //修改手机号码
                et_mobile.setText("");
                isShowCode = true;
                ll_button_code.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds a map from question id (as a string) to the chosen letter. Questions with
     * selectedAnswer -1 match no case and are left out. Example: id 5 with answer 0 and id 7 with
     * answer 2 give {"5":"A","7":"C"}, with JSON key order not guaranteed.
     */
    private void goActivity() {  //答题完成  跳转结果页

        Map map = new HashMap();
        map.clear();
        for (int i = 0; i < problemList.size(); i++) {
            switch (problemList.get(i).selectedAnswer) {
                case 0:
                    map.put(problemList.get(i).id + "", "A");
                    break;
                case 1:
                    map.put(problemList.get(i).id + "", "B");
                    break;
                case 2:
                    map.put(problemList.get(i).id + "", "C");
                    break;
                case 3:
                    map.put(problemList.get(i).id + "", "D");
                    break;
            }
        }
        JSONObject jsonObject = new JSONObject(map);
        answer_list = jsonObject.toString();
        Intent intent = new Intent(CreditTestActivity.this, CreditResultActivity.class);
        intent.putExtra("test_info_id", test_info_id);
        intent.putExtra("answer_list", answer_list);
        startActivity(intent);
        // Finishes this screen so going back does not return to a completed test.
        finish();
        Log.e("aaaaaaa", "========================" + answer_list);
    }

    /**
     * Sends the raw field text, untrimmed, and always includes the code field, even when it is
     * empty. province_id is 0 when the picker was never used. The loading dialog is dismissed on
     * both success and error.
     */
    private void addTestnfo() {
        promptDialog.showLoading("加载中");
        HttpParams params = new HttpParams();
        params.put("name", et_name.getText().toString());
        params.put("id_card", et_card_no.getText().toString());
        params.put("province_id", select_province_id);
        params.put("city_id", select_city_id);
        params.put("mobile", et_mobile.getText().toString());
        params.put("code", et_code.getText().toString());
        ServicePro.get().addTestnfo(params, new JsonCallback<AddTestInfoBean>(AddTestInfoBean.class) {
            @Override
            public void onSuccess(AddTestInfoBean bean) {
                // The returned id is kept for goActivity, then the quiz panel is shown.
                test_info_id = bean.data.test_info_id;
                setToProblem();     //跳转到答题
                promptDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showLongMessage(msg);
                promptDialog.dismiss();
            }
        });
    }

    /**
     * Replaces problemList with the server's list. On an empty or missing list it stays empty and
     * initDB is skipped, which makes button_two retry the fetch.
     */
    private void testProblem() {  //获取题目
        HttpParams params = new HttpParams();
        ServicePro.get().testProblem(params, new JsonCallback<TestProblemBean>(TestProblemBean.class) {
            @Override
            public void onSuccess(TestProblemBean bean) {
                problemList.clear();
                if (bean.data != null && bean.data.size() > 0) {
                    problemList.addAll(bean.data);
                    initDB();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showLongMessage(msg);
            }
        });
    }

    /**
     * Setting isInfoAdd routes later button_two taps into the quiz branch; the rest swaps panels
     * and marks step one as done.
     */
    private void setToProblem() {  //跳转到答题
        isInfoAdd = true;
        button_two.setText("下一题");
        ll_info.setVisibility(View.GONE);
        ll_problem.setVisibility(View.VISIBLE);
        step_first.setBackgroundResource(R.mipmap.icon_select);
        step_first.setText("");
        step_second.setBackgroundResource(R.mipmap.icon_naxt_one);
        view_one.setBackgroundColor(getResources().getColor(R.color.color_df2b43));
    }

    /**
     * Resets the quiz to the first question and sets the progress bar's maximum to the question
     * count. Requires a non-empty problemList, because it reads index 0.
     */
    private void initDB() {
        count = problemList.size();
        corrent = 0;
        // Posted, so it runs on a later UI pass, after setMax below has applied the new maximum.
        progressbar.post(() -> progressbar.setProgress(corrent + 1));
        progressbar.setMax(count);
        TestProblemBean.Data data = problemList.get(0);
        tv_p_title.setText(data.title);
        mRadioButton[0].setText(data.A_answer);
        mRadioButton[1].setText(data.B_answer);
        mRadioButton[2].setText(data.C_answer);
        mRadioButton[3].setText(data.D_answer);
        // Replaces any earlier listener. The loop stores only the checked button's index; when
        // nothing is checked, as after clearCheck, the icons are cleared and selectedAnswer is
        // left unchanged.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < 4; i++) {
                if (mRadioButton[i].isChecked()) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_red_choice);
                    mRadioButton[i].setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    problemList.get(corrent).selectedAnswer = i;
                } else {
                    mRadioButton[i].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
            // The last question shows the finish label, so the next tap ends the quiz.
            if (corrent == count - 1) {
                button_two.setText("开始测算");
            } else {
                button_two.setText("下一题");
            }
        });

    }


    @Override
    public void postData() {

    }

    private void getData() {

    }

    /**
     * Copies each province's cities into options2Items at the same index as the province, keeping
     * the two picker lists aligned, then posts MSG_LOAD_SUCCESS.
     */
    private void getOptionData() {
        options1Items = (ArrayList<AddressBean>) AddressUtils.getAddressBean(this);
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AddressBean.CityBean> cityBeans = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).city.size(); j++) {
                cityBeans.add(options1Items.get(i).city.get(j));
            }
            options2Items.add(cityBeans);
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Created during field initialization, which Android performs on the main thread for an
     * activity, so handleMessage builds the picker there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOAD_SUCCESS) {
                initCustomOptionPicker();
            }
        }
    };

    private void initCustomOptionPicker() {
        // options1 is the province index and option2 the city index within it. The shown text uses
        // a space, and the city id is stored as a string.
        optionsPickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            tv_city.setText(String.format("%s %s", options1Items.get(options1).name, options2Items.get(options1).get(option2).name));
            select_province_id = options1Items.get(options1).province_id;
            select_city_id = options2Items.get(options1).get(option2).city_id + "";
        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    TextView ivCancel = v.findViewById(R.id.tv_finish);
                    TextView tvAdd = v.findViewById(R.id.tv_add);

                    // Both header views commit the current wheel selection through returnData
                    // before dismissing, so either one applies the choice.
                    ivCancel.setOnClickListener(v1 -> {
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    });
                    tvAdd.setOnClickListener(v12 -> {
                        optionsPickerView.returnData();
                        optionsPickerView.dismiss();
                    });
                })
                .setContentTextSize(20)
                .setDividerColor(Color.rgb(246, 62, 42))
                .setSelectOptions(0, 0)
                .setTextColorCenter(Color.rgb(246, 62, 42))
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        // Links the wheels so the second shows the cities of the selected province.
        optionsPickerView.setPicker(options1Items, options2Items);  //二级联动
        // From here on, tapping the city field opens the picker.
        isInitializedHj = true;
    }

    private void getCode() {
        HttpParams params = new HttpParams();
        params.put("api_name", "send_test_code");
        params.put("mobile", et_mobile.getText().toString());
        ServicePro.get().sendTestCode(params, new JsonCallback<CodeBean>(CodeBean.class) {
            @Override
            public void onSuccess(CodeBean bean) {
                // A code other than 1 counts as failure: the countdown is ended and dropped so the
                // button can be used again, and the server message is shown.
                if (bean.getCode() != 1) {
                    myCountDownTimer.onFinish();
                    cancle();
                    ToastUtil.showLongMessage(bean.getMsg());
                } else {
                    ToastUtil.showMessage("验证码发送成功，请注意查收");
                }
            }

            @Override
            public void onError(String msg) {
                myCountDownTimer.onFinish();
                cancle();
                ToastUtil.showLongMessage(msg);
            }
        });
    }

    /**
     * Nulls the timer after cancelling so onClick creates a new one on the next request.
     */
    public void cancle() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any running countdown before the activity is torn down.
        cancle();
        super.onDestroy();
    }
}
