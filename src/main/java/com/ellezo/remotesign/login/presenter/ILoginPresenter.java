/*
 * Contract for the login presenter: init receives the login view, and doLogin takes the
 * credentials.
 */
package com.ellezo.remotesign.login.presenter;

import com.ellezo.remotesign.login.view.ILoginView;

/**
 * 登录Presenter
 */
public interface ILoginPresenter {

    void init(ILoginView loginView);

    void doLogin(String username, String password);
}
