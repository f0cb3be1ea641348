package com.tencent.qcloud.suixinbo.presenters.viewinface;

/**
 * Told how the login to the live service ended.
 */
public interface LoginView {
    void loginSucc();

    void loginFail();
}
