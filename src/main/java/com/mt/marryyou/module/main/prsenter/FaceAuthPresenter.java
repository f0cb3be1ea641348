/*
 * Sends an uploaded photo's URL to FaceAuthApi for a face check. It reports success to the view
 * when errCode is 0 and otherwise the server's error message. The upload itself comes from
 * FileUploadPresenter, which this class extends.
 */
package com.mt.marryyou.module.main.prsenter;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.view.FaceAuthView;
import com.mt.marryyou.module.register.api.FaceAuthApi;

public class FaceAuthPresenter extends FileUploadPresenter<FaceAuthView> {


    public void check(String picUrl) {
        FaceAuthApi.getInstance().check(picUrl, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {

                    // Any non-zero errCode counts as a failed check and shows errMsg; network
                    // failures go to the inherited showError() instead.
                    if (response.getErrCode() == 0) {
                        getView().onCheckSuccees(response);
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
}
