package com.zenlatra.caruser.ui;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.UserBean;
import com.zenlatra.caruser.databinding.ActivityUserBinding;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 个人信息: the photo, nickname and phone of the user, from the personal centre.
 */
public class UserActivity extends BaseActivity {
    private ActivityUserBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityUserBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("个人信息");
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", token == null ? "" : token);
        doUserPost("personalCentre", map);
    }

    @Override
    public void onNetJSONObject(JSONObject json, String tag) {
        super.onNetJSONObject(json, tag);
        if (tag.equals("personalCentre") && !isDestroyed()) {
            UserBean user = GsonUtil.parseJsonWithGson(json.toString(), UserBean.class);
            viewBinding.tvName.setText(user.getUser_nickname());
            viewBinding.tvPhone.setText(user.getUser_mobile());
            Glide.with(this).load(user.getUser_pic())
                    .apply(new RequestOptions().placeholder(R.mipmap.user_default_avatar).error(R.mipmap.user_default_avatar))
                    .into(viewBinding.ivPhoto);
        }
    }
}
