/*
 * Adds the URL-registration step to the inherited photo-upload presenter. A server error code of 0
 * calls commitDataSuccess, and any other code shows the server's message. Both outcomes are
 * skipped when no view is attached.
 */
package com.mt.marryyou.module.auth;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.presenter.UploadPhotosPresenter;

public class RealAuthPresenter extends UploadPhotosPresenter<RealAuthView> {
    public void uploadRealUrl(String url) {
        RealAuthApi.getInstance().upload(url, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().commitDataSuccess();
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Transport failures go to the inherited showError, without the server message.
                showError();
            }
        });
    }
}
