/*
 * Sends an account-close request with a reason and a hashKey through CloseAccountApi and turns the
 * raw JSON reply into a CloseAccountView outcome. Loading is shown first. Success, refusal, parse
 * failure and transport failure each end in one view call, made only while the view is attached.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.api.CloseAccountApi;
import com.mt.marryyou.module.mine.view.CloseAccountView;
import com.selmetix.baselib.utils.NetUtil;

import org.json.JSONObject;

/**
 * @描述 关闭账户的Presenter
 */
public class CloseAccountPresenter extends MvpBasePresenter<CloseAccountView> {
    public void closeAccount(String reason, String hashKey) {
        getView().showLoading();
        CloseAccountApi.getInstance().closeAccount(reason, hashKey, new CloseAccountApi.OnCloseAccountListener() {
            @Override
            public void onCloseSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    JSONObject items = object.getJSONObject("items");
                    String close = items.getString("close");
                    // Only the string "0" in items.close counts as failure, and any other value,
                    // such as "1", calls closeSuccess.
                    if ("0".equals(close)) {
                        if (isViewAttached()) {
                            getView().showError("关闭失败，请重试！");
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().closeSuccess();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isViewAttached()) {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // Connectivity decides between no_net_connect and server_error.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }
}
