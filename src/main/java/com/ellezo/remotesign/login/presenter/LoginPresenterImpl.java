/*
 * Runs the login screen. init must run first because it stores the view and creates the model that
 * doLogin uses. doLogin checks the input, shows a loading state and hands the credentials to the
 * model. The model's callback hides the loading state, then either stores the returned token and
 * starts signing or shows an error on the view.
 */
package com.ellezo.remotesign.login.presenter;

import android.text.TextUtils;

import com.ellezo.remotesign.bean.result.LoginResult;
import com.ellezo.remotesign.common.callback.DataCallback;
import com.ellezo.remotesign.login.model.LoginModel;
import com.ellezo.remotesign.login.view.ILoginView;
import com.ellezo.remotesign.request.RetrofitHelper;

/**
 * 登录Presenter
 */

public class LoginPresenterImpl implements ILoginPresenter {

    private ILoginView mLoginView;

    private LoginModel mLoginModel;

    @Override
    public void init(ILoginView loginView) {
        this.mLoginView = loginView;
        mLoginModel = new LoginModel(this);
    }


    @Override
    public void doLogin(String username, String password) {
        // If the username or password is empty, the method returns without touching the view, so
        // no loading indicator and no error appears.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password))
            return;
        mLoginView.showLoginLoading();
        mLoginModel.doLogin(username, password, new DataCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                mLoginView.dissmissLoginLoading();
                // Success needs both non-null data and the code "0". Any other code shows the
                // fixed busy message.
                if (result.getData() != null && "0".equals(result.getCode())) {
                    if (!TextUtils.isEmpty(result.getData().getToken())) {
                        // The token goes to the shared RetrofitHelper instance before the view
                        // starts signing with the returned assurer number.
                        RetrofitHelper.getInstance().setToken(result.getData().getToken());
                        mLoginView.beginLaunchSign(result.getData().getAssurerno());
                    }
                } else {
                    mLoginView.showLoginError("系统繁忙，请稍后再试");
                }
            }

            @Override
            public void onFailure(String msg) {
                mLoginView.dissmissLoginLoading();
                // An empty failure message still dismisses the loading state, but no error is
                // shown.
                if (!TextUtils.isEmpty(msg))
                    mLoginView.showLoginError(msg);
            }
        });
    }
}
