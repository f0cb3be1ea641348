/*
 * Runs the settings screen: three switches (invisible visiting, closing online push reminders,
 * auto greeting messages), the cache size with a clear action, router jumps to other settings
 * pages, a new-version badge and logout. onCreate binds the views, starts the version check,
 * subscribes to bus events, seeds the switches from the stored UserInfo and only then attaches
 * their listeners. Each toggle shows a loading dialog and fires a task. The result path writes the
 * switch's current state back into UserInfo and stores it, or on error flips the switch back while
 * mRevertingSwitch is set. The traceless result arrives as an RxBus event instead of through a
 * listener.
 */
package com.selmetix.component.settings.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.netease.nim.uikit.Logout;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.CloseEvent;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.CheckVersionResponse;
import com.selmetix.base.response.MuNotificationLogoutResponse;
import com.selmetix.base.task.CheckVersionTask;
import com.selmetix.base.task.MuNotificationLogoutTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.FileUtil;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.settings.R;
import com.selmetix.component.settings.response.CloseAutoSendMsgResponse;
import com.selmetix.component.settings.response.CloseOnlinePushResponse;
import com.selmetix.component.settings.task.CloseAutoSendMsgTask;
import com.selmetix.component.settings.task.CloseOnlinePushTask;
import com.selmetix.component.settings.task.TracelessTask;

import java.io.File;
import java.text.DecimalFormat;

import rx.Subscription;
import rx.functions.Action1;

public class SettingsActivity extends LifecycleActivity implements View.OnClickListener{

    private TextView tv_cache_size;
    private TracelessTask mTracelessTask;
    /**
     * Kept in a field so onDestroy can unsubscribe it; the CloseEvent subscription is instead
     * registered through createDestroySubscription.
     */
    private Subscription mTracelessSubscription;

    private Switch iv_tranceless;
    private Switch iv_close_auto_sendmessage;
    private Switch iv_close_online_push;
    private CloseOnlinePushTask mCloseOnlinePushTask;
    private CloseAutoSendMsgTask mCloseAutoSendMsgTask;
    private MuNotificationLogoutTask mMuNotificationLogoutTask;

    private CheckVersionTask mCheckVersionTask;
    private View view_new_version;
    /**
     * True only while an error handler flips a switch back; the push and auto-greeting listeners
     * return early while it is set, so the programmatic revert does not send another request.
     */
    private boolean mRevertingSwitch;

    @Override
    protected void setTitle() {
        mTitleBar.setTitle("设置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.st_activity_settings);

        view_new_version = $(R.id.view_new_version);

        iv_tranceless = (Switch) $(R.id.iv_tranceless);
        iv_close_online_push= (Switch) $(R.id.iv_close_online_push);
        iv_close_auto_sendmessage = (Switch) $(R.id.iv_close_auto_sendmessage);
        tv_cache_size = (TextView) $(R.id.tv_cache_size);

        $(R.id.ll_msg_notification).setOnClickListener(view -> {
            ARouter.getInstance().build("/settings/msg_notification").navigation();
        });

        $(R.id.rl_cheat).setOnClickListener(this);
        $(R.id.rl_close_account).setOnClickListener(this);
        $(R.id.rl_change_phone).setOnClickListener(this);
        $(R.id.rl_aboutus).setOnClickListener(this);
        $(R.id.rl_logout).setOnClickListener(this);
        $(R.id.rl_clear).setOnClickListener(this);
        $(R.id.rl_nointerest).setOnClickListener(this);
        $(R.id.rl_push).setOnClickListener(this);
        $(R.id.rl_blacklist).setOnClickListener(this);
        $(R.id.rl_selfdom_setting).setOnClickListener(this);
        $(R.id.rl_selfdom_setting).setOnClickListener(this);

        mTracelessTask = createApiTask(TracelessTask.class);
        mCloseOnlinePushTask = createApiTask(CloseOnlinePushTask.class);
        mCloseAutoSendMsgTask = createApiTask(CloseAutoSendMsgTask.class);
        mMuNotificationLogoutTask = createApiTask(MuNotificationLogoutTask.class);

        mCheckVersionTask = createApiTask(CheckVersionTask.class);
        // The listener can only make the badge visible, never hide it, and check errors are
        // ignored, so the badge simply stays hidden.
        mCheckVersionTask.checkVersion(mCheckVersionListener,AppUtil.getAppVersionName(this));

        handleRxBus();

        // Switches are seeded here, before their listeners are attached below, so these setChecked
        // calls never fire requests. Mapping: visit_invisible nonzero means checked, online_remind
        // 0 means checked (the switch turns reminders off), say_hello_switch "1" means checked; a
        // missing configure or ext leaves that switch at its layout default.
        UserInfo userInfo = UserRepo.getInstance().get(getActivity());
        if(userInfo != null){
            if (userInfo.getConfigure() != null) {
                iv_tranceless.setChecked(userInfo.getConfigure().getVisit_invisible() != 0);
                iv_close_online_push.setChecked(userInfo.getConfigure().getOnline_remind() == 0);
            }
            if(userInfo.getExt() != null){
                iv_close_auto_sendmessage.setChecked("1".equals(userInfo.getExt().getSay_hello_switch()));
            }
        }

        // Runs on the calling thread, here the main thread during onCreate; printThreadName logs
        // which thread that is.
        calculateCacheSizeIo();

        iv_tranceless.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Neither the new state nor a listener is passed; the loading dialog is closed by
                // the TracelessEvent handler in handleRxBus.
                LoadingDialogHelper.showOpLoading(getActivity());
                mTracelessTask.traceless();
            }
        });

        iv_close_online_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips the request when onError is restoring the previous state.
                if (mRevertingSwitch) return;
                LoadingDialogHelper.showOpLoading(getActivity());
                mCloseOnlinePushTask.closeOnlinePush(mCloseOnlinePushListener);
            }
        });

        iv_close_auto_sendmessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mRevertingSwitch) return;
                LoadingDialogHelper.showOpLoading(getActivity());
                mCloseAutoSendMsgTask.closeSendMsg(mCloseAutoSendMsgListener);
            }
        });
    }

    private BaseLayout.OnLoadListener<CheckVersionResponse> mCheckVersionListener = new BaseLayout.OnLoadListener<CheckVersionResponse>() {
        @Override
        public void onSuccess(CheckVersionResponse data) {
            // A null items object leaves the badge hidden.
            if(data.getItems() != null){
                if(data.getItems().isUpdate()){
                    view_new_version.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onError(ErrorBean err) {

        }

    };

    /**
     * Debug output to standard out, tagged with the caller's label.
     */
    private void printThreadName(String tag){
        System.out.println(tag+" TheadName:" + Thread.currentThread().getName());
    }

    private void calculateCacheSizeIo() {
        calculateCacheSize();
    }

    /**
     * Sums the app folder with FileUtil.getFileSize, treats the result as bytes and shows KB,
     * switching to MB above 1000 KB. For example 512,000 bytes gives 500 KB and "500KB"; 2,097,152
     * bytes gives 2048 KB, then 2 MB and "2MB". Any exception is printed and the label keeps its
     * old text.
     */
    private void calculateCacheSize() {
        printThreadName("calculateCacheSize");
        double cacheSize = 0;
        String appFolder = C.Folder.APP_FOLDER;
        try {
            File cacheFile = new File(appFolder);
            cacheSize = FileUtil.getFileSize(cacheFile);
            // At most two decimals with trailing zeros dropped; 1,044,480 bytes is 1020 KB, then
            // 0.996 MB, shown as "1MB".
            DecimalFormat df = new DecimalFormat("#.##");
            double fileSizeKb = cacheSize / 1024;
            String result;
            if (fileSizeKb > 1000) {
                double fileSizeMb = fileSizeKb / 1024;
                result = df.format(fileSizeMb) + "MB";
            } else {
                result = df.format(fileSizeKb) + "KB";
            }
            setCacheSize(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCacheSize(String cacheSize) {
        printThreadName("setCacheSize ");
        tv_cache_size.setText(cacheSize);
    }

    private void handleRxBus() {

        createDestroySubscription(CloseEvent.class, new Action1<CloseEvent>() {
            @Override
            public void call(CloseEvent closeEvent) {
                ActivityUtil.finish(getActivity());
            }
        });

        mTracelessSubscription = RxBus.getInstance().toObservable(TracelessTask.TracelessEvent.class).subscribe(new Action1<TracelessTask.TracelessEvent>() {
            @Override
            public void call(TracelessTask.TracelessEvent tracelessEvent) {
                UserInfo userInfo = UserRepo.getInstance().get(getActivity());
                if (userInfo != null && userInfo.getConfigure() != null) {
                    // Stores the switch's current state rather than anything carried by the event:
                    // checked becomes 1, unchecked 0.
                    userInfo.getConfigure().setVisit_invisible(iv_tranceless.isChecked() ? 1 : 0);
                    UserRepo.getInstance().store(getActivity(),userInfo);
                }
                // Hides the loading dialog even when no user info or configure is stored.
                LoadingDialogHelper.hideOpLoading();
            }
        });

    }

    private BaseLayout.OnLoadListener<CloseOnlinePushResponse> mCloseOnlinePushListener = new BaseLayout.OnLoadListener<CloseOnlinePushResponse>() {
        @Override
        public void onSuccess(CloseOnlinePushResponse bean) {
            UserInfo userInfo = UserRepo.getInstance().get(getActivity());
            if (userInfo != null && userInfo.getConfigure() != null) {
                // Inverse of the seeding rule in onCreate: checked means reminders off, stored as
                // 0.
                userInfo.getConfigure().setOnline_remind(iv_close_online_push.isChecked() ? 0 : 1);
                UserRepo.getInstance().store(getActivity(),userInfo);
            }

            // The server's message is shown only when reminders were just turned off.
            if(iv_close_online_push.isChecked()){
                ToastUtil2.showToast(getActivity(),bean.getErrMsg());
            }
            LoadingDialogHelper.hideOpLoading();
        }

        @Override
        public void onError(ErrorBean err) {
            LoadingDialogHelper.hideOpLoading();
            // The flag must be set before setChecked, because setChecked calls the switch listener
            // synchronously; clearing it afterwards lets later user taps send requests again.
            mRevertingSwitch = true;
            iv_close_online_push.setChecked(!iv_close_online_push.isChecked());
            mRevertingSwitch = false;
        }

    };

    private BaseLayout.OnLoadListener<CloseAutoSendMsgResponse> mCloseAutoSendMsgListener = new BaseLayout.OnLoadListener<CloseAutoSendMsgResponse>() {
        @Override
        public void onSuccess(CloseAutoSendMsgResponse bean) {
            if(iv_close_auto_sendmessage != null){
                UserInfo userInfo = UserRepo.getInstance().get(getActivity());
                if (userInfo != null && userInfo.getExt() != null) {
                    // Same "1"/"0" encoding that onCreate reads when seeding the switch.
                    userInfo.getExt().setSay_hello_switch(iv_close_auto_sendmessage.isChecked() ? "1" : "0");
                    UserRepo.getInstance().store(getActivity(),userInfo);
                }
                // Shows "turned on" or "turned off" text for the switch's current state.
                ToastUtil2.showToast(getActivity(),iv_close_auto_sendmessage.isChecked() ? "已开启" : "已关闭");
            }
            LoadingDialogHelper.hideOpLoading();
        }


        @Override
        public void onError(ErrorBean err) {
            LoadingDialogHelper.hideOpLoading();
            mRevertingSwitch = true;
            // Guarded the same way as the push revert, so restoring the old state does not send a
            // new request.
            iv_close_auto_sendmessage.setChecked(!iv_close_auto_sendmessage.isChecked());
            mRevertingSwitch = false;
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the traceless bus subscription so events after destruction no longer reach this
        // activity's views.
        unsubscribe(mTracelessSubscription);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked row's id; ids not matched here do nothing, and the
        // message-notification row has its own listener set in onCreate.
        if (view.getId() == R.id.rl_close_account) {
            ARouter.getInstance().build("/settings/close_account_activity").navigation(); //注销账号提示
        } else if (view.getId() == R.id.rl_cheat) {
            H5Param.by(C.Api.getCheatUrl()).jump();
        } else if (view.getId() == R.id.rl_change_phone) {
            ARouter.getInstance().build("/settings/change_phone_tip_activity").navigation(); //更改手机号提示
        } else if (view.getId() == R.id.rl_aboutus) {
            H5Param.by(C.Api.getAboutUsUrl(AppUtil.getAppVersionName(this)))
                    .title("关于我们").jump();
        } else if (view.getId() == R.id.rl_logout) {
            showLogoutDialog();
        } else if (view.getId() == R.id.rl_clear) {
            // Drops rapid repeat taps so a clear is not started again before the loading dialog
            // shows.
            if (FastClickUtil.isFastClick()) {
                return;
            }
            LoadingDialogHelper.showOpLoading(getActivity());
            clearCache();
        } else if (view.getId() == R.id.rl_nointerest) {
            ARouter.getInstance().build("/settings/no_interest_activity").navigation();
        } else if (view.getId() == R.id.rl_push) {
            ARouter.getInstance().build("/settings/online_push").navigation();
        } else if (view.getId() == R.id.rl_blacklist) {
            ARouter.getInstance().build("/settings/black_list_activity").navigation();
        } else if (view.getId() == R.id.rl_selfdom_setting) {
            ARouter.getInstance().build("/settings/selfdom_activity").navigation();
        }
    }

    /**
     * Deletes the app folder on the calling thread, then recomputes the size so the label shows
     * what is left. The finally block closes the loading dialog that onClick opened, even when
     * deletion throws.
     */
    public void clearCache() {
        try {
            FileUtil.delete(C.Folder.APP_FOLDER);
            calculateCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideOpLoading();
        }
    }

    /**
     * Public wrapper so the finally block in clearCache and outside callers can close the shared
     * loading dialog.
     */
    public void hideOpLoading() {
        LoadingDialogHelper.hideOpLoading();
    }

    private BaseLayout.OnLoadListener<MuNotificationLogoutResponse> mMuNotificationLogoutListener = new BaseLayout.OnLoadListener<MuNotificationLogoutResponse>() {
        @Override
        public void onSuccess(MuNotificationLogoutResponse data) {
            // Local logout happens only after the server call succeeds; on error nothing happens
            // and the user stays logged in.
            Logout.doLogout("用户主动登出");
        }

        @Override
        public void onError(ErrorBean err) {

        }
    };

    /**
     * Only the confirm button has a handler here; confirming sends the server logout, and the
     * local logout follows in mMuNotificationLogoutListener.
     */
    private void showLogoutDialog(){
        new AlertDialog.Builder(this).setContent("是否退出登录").setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMuNotificationLogoutTask.logout(mMuNotificationLogoutListener);
            }
        }).create().show();
    }
}
