// Stand-in for the ShanYan one-click sign-in SDK: the carrier service is not here, so every step answers "not available" and the app falls back to code login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** The code for "one-click sign-in is not available on this device". */
    public static final int NOT_AVAILABLE = 1023;
    private static final String REASON = "one-click sign-in is not available";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void getMaEnable(boolean enable) {
    }

    public void set(Context context, String appId, String appKey) {
    }

    public void init(Context context, String appId, InitListener listener) {
        main.post(() -> listener.getInitStatus(NOT_AVAILABLE, REASON));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        main.post(() -> listener.getPhoneInfoStatus(NOT_AVAILABLE, REASON));
    }

    /** No carrier, so no carrier terms: an empty JSON object. */
    public String getOperatorInfo(Context context) {
        return "{}";
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void setActionListener(ActionListener listener) {
    }

    /** The sign-in page cannot open; the result listener is never reached. */
    public void openLoginAuth(boolean finishOnReturn, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        main.post(() -> openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, REASON));
    }

    public void setCheckBoxValue(boolean checked) {
    }

    public void performLoginClick() {
    }

    public void removeAllListener() {
    }

    public void finishAuthActivity() {
    }
}
