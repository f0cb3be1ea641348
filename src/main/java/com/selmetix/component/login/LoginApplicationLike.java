package com.selmetix.component.login;

import android.content.Context;

import com.selmetix.base.ApplicationLike;

/**
 * Lifecycle hook for the login module: onCreate passes the context to a private initializer, and
 * onTerminate takes no action.
 */
public class LoginApplicationLike implements ApplicationLike {

    @Override
    public void onCreate(Context context) {
        initShanYan(context);
    }

    @Override
    public void onTerminate() {
    }

    private void initShanYan(Context context) {
    }

}
