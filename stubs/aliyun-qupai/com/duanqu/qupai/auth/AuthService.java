// Stand-in for the Qupai SDK: the video service is not here, so authorisation fails.
package com.duanqu.qupai.auth;

import android.content.Context;

public class AuthService {
    private static final AuthService INSTANCE = new AuthService();
    private QupaiAuthListener listener;

    public static AuthService getInstance() {
        return INSTANCE;
    }

    public void setQupaiAuthListener(QupaiAuthListener listener) {
        this.listener = listener;
    }

    public void startAuth(Context context, String appKey, String appSecret, String space) {
        if (listener != null) listener.onAuthError(-1, "video service is not available");
    }
}
