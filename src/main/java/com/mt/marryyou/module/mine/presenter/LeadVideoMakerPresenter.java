/*
 * Wraps two MineApi calls used for video upload. getUploadAuthAndAddress fetches upload
 * authorization and an address, and uploadVideo posts the caller's parameter map. Both forward
 * results to the view only while it is attached, and both route transport errors to the inherited
 * showError.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.main.api.MineApi;
import com.mt.marryyou.module.mine.response.AliUploadAuthResponse;
import com.mt.marryyou.module.mine.response.UploadVideoResponse;
import com.mt.marryyou.module.mine.view.LeadVideoMakerView;

import java.util.Map;

public class LeadVideoMakerPresenter extends DefaultPresenter<LeadVideoMakerView> {


    public void uploadVideo(Map<String, String> paramsMap) {
        MineApi.getInstance().uploadVideo(paramsMap, new MineApi.OnUploadVideoListener() {
            @Override
            public void onUploadSuccess(UploadVideoResponse response) {
                if (isViewAttached()) {
                    // Only error code zero passes the whole response on; any other code shows the
                    // server's message.
                    if (response.getErrCode() == 0) {
                        getView().onUploadVideoSuccess(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    public void getUploadAuthAndAddress(Map<String, String> params) {
        MineApi.getInstance().getUploadAuthAndAddress(params, new MineApi.Listener<AliUploadAuthResponse>() {

            @Override
            public void onSuccess(AliUploadAuthResponse response) {
                // No error-code check here, unlike uploadVideo, so the response reaches the view
                // as is and the view must inspect it.
                if (isViewAttached()) {
                    getView().onGetUploadAuthAndAddressSuccess(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
