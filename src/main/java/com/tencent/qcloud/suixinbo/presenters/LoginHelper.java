package com.tencent.qcloud.suixinbo.presenters;

import android.content.Context;

import com.tencent.qcloud.suixinbo.model.MySelfInfo;
import com.tencent.qcloud.suixinbo.presenters.viewinface.LoginView;
import com.tencent.qcloud.suixinbo.utils.SxbLog;

/**
 * IM login of the live module (suixinbo demo): logs the user into Tencent IM with its identifier
 * and signature, and sets the IM profile's face and nickname. The IM SDK is not part of this tree
 * (no stand-in), so a login attempt is reported to the view as failed.
 */
public class LoginHelper {
    private static final String TAG = "LoginHelper";
    private final Context context;
    private LoginView loginView;

    public LoginHelper(Context context, LoginView loginView) {
        this.context = context;
        this.loginView = loginView;
    }

    public void imLogin(String identifier, String userSig) {
        MySelfInfo.getInstance().setId(identifier);
        MySelfInfo.getInstance().setUserSig(userSig);
        SxbLog.i(TAG, "IM SDK absent: login of " + identifier + " not performed");
        if (loginView != null) {
            loginView.loginFail();
        }
    }

    public void setIMFace(String faceUrl) {
        MySelfInfo.getInstance().setAvatar(faceUrl);
    }

    public void setIMNickName(String nickName) {
        MySelfInfo.getInstance().setNickName(nickName);
    }

    public void onDestory() {
        loginView = null;
    }
}
