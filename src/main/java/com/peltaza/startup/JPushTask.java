/*
 * Handles push-notification events: run registers this task as the JPush callback, and the push
 * library then calls back into it. When a notification is opened, a user with no stored token is
 * sent to the login screen with the back stack cleared. Otherwise the route inside the
 * notification extras is parsed and passed to the app router. Alias results are logged, and a
 * successful alias is saved in the "jpush" shared preferences.
 */
package com.peltaza.startup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.libs.jpushkit.JPush;
import com.peltaza.libs.jpushkit.callback.OnJPushMessageCallback;
import com.peltaza.libs.startup.Task;
import com.selmetix.base.Router;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.JsonParser;

public class JPushTask extends Task implements OnJPushMessageCallback {


    @Override
    public void run() {
        JPush.setCallback(this);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // An empty or missing token counts as logged out, so the route carried by the notification
        // is not followed.
        if (TextUtils.isEmpty(UserRepo.getInstance().getToken(context))) {
            ARouter.getInstance().build("/login/start_activity")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        } else {
            try {
                // The extras must be JSON shaped like {"data":{"route":{...}}}. The inner route
                // object is serialized again and parsed into a RouteBean, and any exception from
                // parsing or routing is caught and printed.
                RouteBean routeBean = JsonParser.parserObject(
                        JSONObject.parseObject(message.notificationExtras).getJSONObject("data").getJSONObject("route").toJSONString(),
                        RouteBean.class);
                Router.route(context, routeBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {

        int sequence = jPushMessage.getSequence();
        System.out.println("jpush onAliasOperatorResult:" + sequence);

        // Only sequence 1000 is handled; results with any other sequence are only logged.
        switch (sequence) {
            case 1000:
                String alias = jPushMessage.getAlias();
                int errorCode = jPushMessage.getErrorCode();//错误码
                System.out.println("jpush Alias:" + jPushMessage.getAlias() + " code:" + errorCode);
                // For example, alias "abc" with error code 0 is stored under key
                // "pref_key_alias_abc" with value "abc". A non-zero code or an empty alias stores
                // nothing.
                if (!TextUtils.isEmpty(alias) && errorCode == 0) {
                    context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("pref_key_alias_" + alias, alias).apply();
                }

                break;
        }
    }

    @Override
    public boolean needWait() {
        return false;
    }
}
