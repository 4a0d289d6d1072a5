/*
 * Callbacks for the login screen: loading on and off, error text, and starting a sign with an
 * assurer number.
 */
package com.ellezo.remotesign.login.view;

/**
 * 登录页面。
 */
public interface ILoginView {

    void showLoginLoading();

    void dissmissLoginLoading();

    void showLoginError(String msg);

    void beginLaunchSign(String assurerNo);
}
