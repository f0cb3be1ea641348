/*
 * Ends the user's session: call decides from the stored user and an IM status code whether a
 * logout is due, and doLogout tears down the session. doLogout stops online tracking and deletes
 * the push alias. It then clears the stored user and the badge, posts a LogoutEvent, and logs out
 * of the IM SDK and UI kit. Finally it wipes caches and preferences and routes to the login
 * screen.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.log.MLog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.selmetix.base.BaseApplication;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.event.LogoutEvent;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.task.JPushTask;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.base.utils.ToastUtil2;

public class Logout {

    /**
     * Returns true when it logged out. With no stored user it logs out whatever the code is.
     * Otherwise only codes whose wontAutoLogin is true log out, after a toast chosen by code, for
     * example KICKOUT gives the other-device message. Every other code returns false and changes
     * nothing.
     */
    public static boolean call(Context ctx, StatusCode code, int type) {
        if (UserRepo.getInstance().get(ctx) == null) {
            doLogout("未登录"+type+" - code="+code);
            return true;
        }

        if (code.wontAutoLogin()) {
            String msg = "";
            if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT) {
                msg = "同一帐号已在其他设备登录";
            } else if (code == StatusCode.FORBIDDEN) {
                msg = "账号被禁用";
            } else if (code == StatusCode.PWD_ERROR) {
                msg = "账号信息错误，请重新登录";
            } else if (code == StatusCode.DATA_UPGRADE) {
                msg = "数据升级需要重新登录";
            } else {
                msg = "请重新登录";
            }

            ToastUtil2.showToast(msg);
            doLogout("退出登录"+type + " - code="+code+"msg="+msg);
            return true;
        }
        return false;
    }

    /** The form that callers reach by reflection (the H5 logout link, BaseLayout, RequestConfigs, ...). */
    public static void doLogout() {
        // A null message makes the log line carry only "Logout" with no suffix.
        doLogout(null);
    }

    public static void doLogout(String msg) {
        MLog.t("appInfo").i("Logout "+(TextUtils.isEmpty(msg)?"":msg));
        MEvent.onlineStop();
        JPushTask.deleteAlias(BaseApplication.getInstance());
        UserRepo.getInstance().clear(BaseApplication.getInstance());
        Badger.updateBadgerCount(0);
        RxBus.getInstance().post(new LogoutEvent());
        // sdk logout
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.logout();
        DemoCache.clear();
        SpUtils.INSTANCE.clearAll();
        // NEW_TASK allows the start without an activity context; CLEAR_TOP removes activities
        // above a login screen already in the stack.
        ARouter.getInstance().build("/login/start_activity")
                .withTransition(R.anim.fake_in_out, R.anim.fake_in_out)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }
}
