/*
 * Base for activity-bound view helpers that pair a Mosby presenter with shared error and
 * loading-dialog handling. The constructor stores the activity and takes the Retrofit instance
 * from the ProviderModule singleton. showError(int, String) routes some error codes to user
 * screens or to logout, and passes the rest to showError(String), which toasts the message.
 * onDestroy detaches the presenter.
 */
package com.selmetix.base.mvp.view;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.performance.Performance;
import com.selmetix.base.R;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.di.ProviderModule;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.ToastUtil2;

import retrofit2.Retrofit;

public abstract class BaseLayout<P extends MvpPresenter> {

    /**
     * Listener base that ignores errors, so subclasses only need to implement onSuccess.
     */
    public abstract static class SimpleOnLoadListener<R extends BaseResponse> implements OnLoadListener<R> {
        @Override
        public void onError(ErrorBean errorBean) {
        }
    }

    public interface OnLoadListener<R extends BaseResponse> {
        void onSuccess(R rb);

        void onError(ErrorBean errorBean);
    }

    protected P presenter;
    protected Retrofit mRetrofit;
    public Activity mActivity;

    public BaseLayout(Activity activity) {
        mActivity = activity;
        mRetrofit = ProviderModule.getInstance().getRetrofit();
    }

    public void showError(int eno, String error) {
        // Codes -401, -408 and -409 hide the loading dialog and open the vip center route, with
        // openPage 2 for -401 and 3 for the other two; 403 shows the message and then logs out;
        // 1003 shows a fixed message and opens the coin dialog route.
        if (-401 == eno) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance()
                    .build("/user/vip_center_activity")
                    .withInt("openPage", 2)
                    .navigation();
        } else if (403 == eno) {
            showError(error);
            logout();
        } else if (-408 == eno) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance()
                    .build("/user/vip_center_activity")
                    .withInt("openPage", 3)
                    .navigation();
        } else if (-409 == eno) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance()
                    .build("/user/vip_center_activity")
                    .withInt("openPage", 3)
                    .navigation();
        } else if (eno == 1003) {
            showError("U币不足，请充值");
            ARouter.getInstance().build("/user/ub_coin_dialog").navigation();
        } else {
            showError(error);
        }
    }

    protected void logout() {
        try {
            // The logout class is looked up by name and its static doLogout is invoked; if the
            // lookup or the call throws, the user repo is cleared and the login route opens on a
            // new, cleared task.
            Class clazz = Class.forName("com.netease.nim.uikit.Logout");
            clazz.getMethod("doLogout").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            UserRepo.getInstance().clear(mActivity);
            ARouter.getInstance().build("/login/start_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    }

    public void showError(String error) {
        if(ActivityUtil.isFinish(mActivity)) return;
        System.out.println("BaseLayout showError "+this.getClass());
        // Text equal to the network_error resource is not toasted; other messages go to the top
        // activity when one is known, and otherwise to this layout's activity; the loading dialog
        // is hidden in every case that passes the finish check.
        if (!mActivity.getResources().getString(R.string.network_error).equals(error)) {
            Activity topActivity = Performance.Companion.get().getTopActivity();
            if (topActivity != null) {
                ToastUtil2.showToast(topActivity, error);
            } else {
                ToastUtil2.showToast(mActivity, error);
            }
        }
        LoadingDialogHelper.hideOpLoading();
    }

    public void showOpLoadingIndicator() {
        if(ActivityUtil.isFinish(mActivity)) return;
        LoadingDialogHelper.showOpLoading(mActivity);
    }

    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    public void onDestroy() {
        // false is passed as Mosby's retainInstance flag.
        if (presenter != null) presenter.detachView(false);
    }

    public C.VipCode getVipCode() {
        return null;
    }
}
