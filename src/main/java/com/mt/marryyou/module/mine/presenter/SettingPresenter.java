/*
 * Drives the settings screen by logging out through SettingApi, loading VIP service data by token,
 * and clearing image caches off the main thread, reporting each outcome to SettingView. Each
 * operation first tells the view to show loading, and a later callback or posted runnable reports
 * success or failure. Network failures from the logout and load requests go to showError, which
 * picks a no-network or server-error message by checking connectivity at the moment the error
 * arrives. Cache clearing runs on a JobExecutor thread and hops back through UIThread before it
 * touches the view.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.config.Constants;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.mine.api.SettingApi;
import com.mt.marryyou.module.mine.api.VipServiceApi;
import com.mt.marryyou.module.mine.response.VipServiceResponse;
import com.mt.marryyou.module.mine.view.SettingView;
import com.mt.marryyou.utils.SystemUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selmetix.baselib.utils.NetUtil;

import org.json.JSONObject;

public class SettingPresenter extends MvpBasePresenter<SettingView >{

    /**
     * Shows loading, then parses the raw reply text (passed in as price) as JSON. Success requires
     * the "logout" field inside the "items" object to equal the string "1": for example,
     * {"items":{"logout":"1"}} calls logoutSuccess, while "0" or any other value shows a fixed
     * logout-failure message.
     */
    public void logout() {
        getView().showLoading();
        SettingApi.getInstance().logout(new SettingApi.OnLogoutListener() {
            @Override
            public void onLogoutSuccess(String price) {
                try {
                    JSONObject obj = new JSONObject(price);
                    JSONObject priceObj = obj.getJSONObject("items");
                    String code = priceObj.getString("logout");
                    if ("1".equals(code)) {
                        getView().logoutSuccess();
                    } else {
                        getView().showError("退出失败，请重试！");
                    }

                } catch ( Exception e) {
                    // A missing key or malformed JSON throws here and falls back to the
                    // connectivity-based message from showError.
                    e.printStackTrace();
                    showError();
                }

            }
            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
    /**
     * Passes the token to VipServiceApi and hands only the VipService part of the response to the
     * view; this path makes no error-code check.
     */
    public void loadData(String token){
        getView().showLoading();
        VipServiceApi.getInstance().loadData(token, new VipServiceApi.OnLoadDataListener() {
            @Override
            public void onLoadSuccess(VipServiceResponse response) {
                // The reply arrives after loadData has returned, so the view may have detached in
                // between; the check keeps the callback away from a null view.
                if (isViewAttached()) {
                    getView().loadDataSuccess(response.getVipService());
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Shared error reporter for logout and loadData. When a view is attached, it shows the
     * no_net_connect string if NetUtil finds no connection, and otherwise the server_error string;
     * while detached it shows nothing.
     */
    protected void showError() {
        if (isViewAttached()) {
            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.server_error));
            }
        }
    }


    /**
     * Clears the image loader's memory and disk caches and deletes the temp image folder on a
     * worker thread. It then posts the result to the UI thread, because the view methods are
     * called only from there.
     */
    public void clearCache() {
        getView().showLoading();
        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String imgTmpPath = Constants.TEMP_IMAGE_PATH;
                    ImageLoader.getInstance().clearMemoryCache();
                    ImageLoader.getInstance().clearDiskCache();
                    // Runs after both cache clears, so an exception from either of them skips the
                    // folder deletion and ends in clearCacheError.
                    SystemUtil.DeleteFolder(imgTmpPath);
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isViewAttached()) {
                                getView().clearCacheSuccess();
                            }
                        }
                    });
                } catch (Exception e) {
                    // An exception from any of the three cleanup steps lands here, and the error
                    // is posted to the UI thread the same way as success.
                    e.printStackTrace();
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isViewAttached()) {
                                getView().clearCacheError();
                            }
                        }
                    });
                }
            }
        });
    }
}
