/*
 * Sends the login request. It puts username and password into a fastjson JSONObject and enqueues
 * it through RetrofitHelper. The presenter is stored at construction, but doLogin reports only
 * through the callback it is given.
 */
package com.ellezo.remotesign.login.model;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.login.presenter.ILoginPresenter;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;

/**
 * 登录Model
 */
public class LoginModel {

    private final ILoginPresenter presenter;

    public LoginModel(ILoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void doLogin(String username, String password, DataCallback<LoginResult> callback) {
        JSONObject json = new JSONObject();
        json.put("username", username);
        json.put("password", password);
        // Through enqueue, the callback's onSuccess runs only for code "0"; every other response
        // or network error goes to onFailure.
        RetrofitHelper.getInstance().enqueue(RetrofitHelper.getInstance().create(RequestService.class).doLogin(json),
                callback);
    }
}
