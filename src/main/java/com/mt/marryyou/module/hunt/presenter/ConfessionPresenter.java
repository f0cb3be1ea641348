/*
 * Sends a message through ConfessionApi and checks an SMS count, passing each raw BaseResponse
 * back to the ConfessionView. Transport failures go to the inherited showError. send shows loading
 * first, while checkSmsCount runs without it.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.api.ConfessionApi;
import com.mt.marryyou.module.hunt.view.ConfessionView;

import java.util.Map;

public class ConfessionPresenter extends PermissionPersenter<ConfessionView> {
    public void send(Map<String, String> params) {
        // getView is called without an attach check, so send must run while the view is attached.
        getView().showLoading();
        ConfessionApi.getInstance().send(params, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The reply may arrive after the view detaches, so it is delivered only while the
                // view is attached. The error code is not checked here, so the view must inspect
                // the response itself.
                if (isViewAttached()) {
                    getView().onSendReturn(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    public void checkSmsCount(Map<String, String> params) {
        ConfessionApi.getInstance().checkSmsCount(params, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    getView().onCheckSmsReturn(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
