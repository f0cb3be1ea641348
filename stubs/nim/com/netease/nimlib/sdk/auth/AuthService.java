// Stand-in for the NetEase NIM SDK: logs in any account that comes with a token (the one the app's backend returned).
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.DoneFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile String account;

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return DoneFuture.failed(ResponseCode.RES_EUIDPASS);
        }
        account = info.getAccount();
        status = StatusCode.LOGINED;
        NIMClient.getService(AuthServiceObserver.class).notifyStatus(StatusCode.LOGINED);
        return DoneFuture.success(info);
    }

    public void logout() {
        account = null;
        status = StatusCode.UNLOGIN;
    }

    /** Stand-in helper: the current status, read by NIMClient.getStatus(). */
    public StatusCode getStatus() {
        return status;
    }

    /** Stand-in helper: the logged-in account, or null. */
    public String getAccount() {
        return account;
    }
}
