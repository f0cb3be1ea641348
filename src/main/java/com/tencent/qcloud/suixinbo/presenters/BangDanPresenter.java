/*
 * Loads BangDan data through LivingApi and passes the outcome to the attached BangDanView:
 * onLoadBangDanSuccess when err is 0, otherwise showError.
 */
package com.tencent.qcloud.suixinbo.presenters;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.tencent.qcloud.suixinbo.api.LivingApi;
import com.tencent.qcloud.suixinbo.response.BangDanResponse;
import com.tencent.qcloud.suixinbo.views.BangDanView;

import java.util.Map;

public class BangDanPresenter extends MvpBasePresenter<BangDanView> {

    public void loadBangDan(Map<String, String> map) {
        LivingApi.getInstance().loadBangDan(map, new LivingApi.OnLoadBangDanListener() {
            @Override
            public void onSuccess(BangDanResponse response) {
                if (isViewAttached()) {
                    // When err is non-zero, the view gets the server's own message instead of the
                    // data.
                    if (response.getErr() == 0) {
                        getView().onLoadBangDanSuccess(response);
                    } else {
                        getView().showError(response.getMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure shows a fixed connection-check message; if the view has
                // detached, both the success and failure paths do nothing.
                if (isViewAttached()) {
                    getView().showError("请检查网络连接");
                }
            }
        });
    }
}
