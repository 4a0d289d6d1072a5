/*
 * Loads the profile once on create by posting the stored token to personalCentre, and fills the
 * name, phone, sex and photo views from the JSON reply in onNetJSONObject. Each edit stores its
 * new value in a field before posting. onSuccess then copies that field to the screen, picking the
 * matching view by the API name. The sex is kept as the server code "1" or "2" and shown through
 * sexName, so the picker index, the code and the text all follow the order of SEXES.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.UserBean;
import com.zenlatra.caruser.databinding.ActivityUserBinding;
import com.zenlatra.caruser.http.InterfaceMethod;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.DialogLisenterBack;
import com.zenlatra.caruser.view.dialog.NickNameDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 个人信息: the photo, nickname, sex and phone of the user, from the personal centre; the name
 * row edits the nickname (NickNameDialog, updateUserName), the sex row the sex (updateUserSex).
 */
public class UserActivity extends BaseActivity {
    /** Sex 1 is 男, 2 is 女. */
    private static final List<String> SEXES = Arrays.asList("男", "女");
    private ActivityUserBinding viewBinding;
    /**
     * Pending edit values: set just before an update is posted and shown only in onSuccess,
     * because onSuccess receives the API name but not the value that was sent.
     */
    private String name = "";
    private String sex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityUserBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        // The profile is fetched only here, once per creation; later edits update the views
        // directly instead of reloading it.
        postData();
    }

    @Override
    public void bindView() {
        setTitle("个人信息");
        viewBinding.llName.setOnClickListener(this);
        viewBinding.llSex.setOnClickListener(this);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        // A missing token is sent as an empty string, so the map never holds a null value.
        map.put("token", token == null ? "" : token);
        doUserPost("personalCentre", map);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == viewBinding.llName) {
            NickNameDialog dialog = new NickNameDialog(this, new DialogLisenterBack() {
                @Override
                public void okLisenger(String message, String started) {
                    // started carries the nickname typed in the dialog. It is kept in name until
                    // the UPDATEUSERNAME reply arrives.
                    name = started;
                    Map<String, String> map = new HashMap<>();
                    map.put("user_nickname", started);
                    doUserPost(InterfaceMethod.UPDATEUSERNAME, map);
                }

                @Override
                public void cancelLisenger() {
                }
            });
            // Pre-fills the dialog with the name currently shown, which is the last loaded or
            // accepted nickname.
            dialog.setDefalutName(viewBinding.tvName.getText().toString());
            dialog.show();
        } else if (v == viewBinding.llSex) {
            OptionsPickerView picker = new OptionsPickerView.Builder(this, (options1, options2, options3, view) -> {
                // options1 is a zero-based index into SEXES, and adding 1 gives the server code.
                // For example, index 1 (女) becomes "2".
                sex = String.valueOf(options1 + 1);
                Map<String, String> map = new HashMap<>();
                map.put("user_sex", sex);
                doUserPost(InterfaceMethod.UPDATEUSERSEX, map);
            }).build();
            picker.setPicker(SEXES);
            picker.show();
        }
    }

    @Override
    public void onSuccess(String msg, String api_name) {
        super.onSuccess(msg, api_name);
        if (api_name.equals(InterfaceMethod.UPDATEUSERNAME)) {
            viewBinding.tvName.setText(name);
            ToastUtil.showMessage("修改成功");
        } else if (api_name.equals(InterfaceMethod.UPDATEUSERSEX)) {
            viewBinding.tvSex.setText(sexName(sex));
            ToastUtil.showMessage("修改成功");
        }
    }

    @Override
    public void onNetJSONObject(JSONObject json, String tag) {
        super.onNetJSONObject(json, tag);
        // The isDestroyed check skips a reply that arrives after the screen has closed, since
        // Glide.with on a destroyed activity throws.
        if (tag.equals("personalCentre") && !isDestroyed()) {
            UserBean user = GsonUtil.parseJsonWithGson(json.toString(), UserBean.class);
            viewBinding.tvName.setText(user.getUser_nickname());
            viewBinding.tvPhone.setText(user.getUser_mobile());
            viewBinding.tvSex.setText(sexName(user.getUser_sex()));
            Glide.with(this).load(user.getUser_pic())
                    .apply(new RequestOptions().placeholder(R.mipmap.user_default_avatar).error(R.mipmap.user_default_avatar))
                    .into(viewBinding.ivPhoto);
        }
    }

    private static String sexName(String sex) {
        // Any other code, including null, shows as empty text. The literal-first equals calls
        // cannot throw on null.
        return "1".equals(sex) ? SEXES.get(0) : "2".equals(sex) ? SEXES.get(1) : "";
    }
}
