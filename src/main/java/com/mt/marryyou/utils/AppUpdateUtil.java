/*
 * Runs app-update checks for a channel through the shared UpdateAgent singleton. checkUpdate only
 * starts a check. forceUpdate first calls the caller's onPreUpdate, then sets a result listener on
 * the agent, and only then starts the forced check. The result callback reaches the activity
 * through a weak reference and gives up if the activity is gone or finishing. Otherwise it
 * switches to the UI thread, calls onReturnUpdate and reacts to the status. resetUpdateListener
 * clears the listener that forceUpdate set.
 */
package com.mt.marryyou.utils;

import androidx.fragment.app.FragmentActivity;

import com.selmetix.updateapp.UpdateAgent;
import com.selmetix.updateapp.UpdateApi;
import com.selmetix.updateapp.UpdateInfo;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.lang.ref.WeakReference;

public class AppUpdateUtil {
    /**
     * 检查更新
     *
     * @param context
     */
    public static void checkUpdate(FragmentActivity context, String channelName) {
        //启动检查更新
        UpdateAgent.getInstance().update(context, channelName);
    }

    public interface UpdateListener {
        /**
         * request返回之前
         */
        void onPreUpdate();

        /**
         * request返回之后
         */
        void onReturnUpdate();
    }

    /**
     * Passing null drops the listener that forceUpdate installed, so later results no longer reach
     * the caller's UpdateListener.
     */
    public static void resetUpdateListener() {
        UpdateAgent.getInstance().setUpdateListener(null);
    }

    public static void forceUpdate(FragmentActivity context, String channelName, UpdateListener listener) {
        // Held weakly so the callback does not keep a strong reference to the activity; the null
        // check below handles the case where it has been collected.
        final WeakReference<FragmentActivity> activityWrapper = new WeakReference<>(context);
        listener.onPreUpdate();
        UpdateAgent.getInstance().setUpdateListener(new UpdateApi.UpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus, final UpdateInfo updateInfo) {
                final FragmentActivity activity = activityWrapper.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // The result may come in off the main thread, so onReturnUpdate, the toasts and
                // the dialog are all posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onReturnUpdate();
                        // Status 1 opens the update dialog, 0 toasts the no-update text and 2
                        // toasts the timeout text; any other status shows nothing beyond
                        // onReturnUpdate.
                        switch (updateStatus) {
                            case 1:
                                UpdateAgent.showUpdateDialog(activity, updateInfo, true, null);
                                break;
                            case 0:
                                ToastUtil.showToast(activity, "没有更新");
                                break;
                            case 2:
                                ToastUtil.showToast(activity, "超时");
                                break;
                        }
                    }
                });
            }
        });
        // Started only after setUpdateListener so that the result of this check reaches the
        // listener above.
        UpdateAgent.getInstance().forceUpdate(context, channelName);
    }
}
