/*
 * Switches message push on or off through NIM's MixPushService and keeps local notification state
 * and subscribers in step. The asynchronous callback decides the outcome: success posts the
 * requested state and applies it locally, while failures and exceptions show a toast and post the
 * opposite state so subscribers can revert.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.netease.nim.uikit.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;

/**
 * 消息通知设置
 */
public class MsgNotificationConfigTask {

    private Activity mActivity;

    public MsgNotificationConfigTask(Activity activity){
        mActivity = activity;
    }

    public void setMessageNotify(final boolean checkState) {
        NIMClient.getService(MixPushService.class).enable(checkState).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                RxBus.getInstance().post(new MsgNotificationConfigEvent(checkState));
                setToggleNotification(checkState);
            }

            @Override
            public void onFailed(int code) {
                // Code 2 is handled exactly like success: the requested state is posted and
                // applied locally.
                if (code == 2) {
                    RxBus.getInstance().post(new MsgNotificationConfigEvent(checkState));
                    setToggleNotification(checkState);
                } else if (code == 416) {
                    // Code 416 gets its own toast text; like every other failure, the event
                    // carries the opposite of checkState.
                    ToastUtil2.showToast(mActivity, "操作太频繁，请稍后再试");
                    RxBus.getInstance().post(new MsgNotificationConfigEvent(!checkState));
                } else {
                    ToastUtil2.showToast(mActivity, "设置失败，请稍后再试");
                    RxBus.getInstance().post(new MsgNotificationConfigEvent(!checkState));
                }
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtil2.showToast(mActivity, "设置失败，请稍后再试");
                RxBus.getInstance().post(new MsgNotificationConfigEvent(!checkState));
            }
        });
    }

    /**
     * Writes the preference first, then toggles NIM notifications; an exception is only printed,
     * so the second step can be skipped after the first.
     */
    private void setToggleNotification(boolean checkState) {
        try {
            setNotificationToggle(checkState);
            NIMClient.toggleNotification(checkState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNotificationToggle(boolean on) {
        UserPreferences.setNotificationToggle(on);
    }

    public static class MsgNotificationConfigEvent{

        /**
         * true when notifications should be shown as on, whether that is the requested or the
         * restored state.
         */
        private boolean enable;

        public MsgNotificationConfigEvent(boolean enable){
            this.enable = enable;
        }

        public boolean isEnable() {
            return enable;
        }
    }
}
