/*
 * Sends the box name and suitable time to the server and routes the reply to the view. On success
 * the view gets the whole response, which includes the new box's info. Transport failures go to
 * the inherited showError instead.
 */
package com.mt.marryyou.module.square.presenter;

import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.module.square.response.CreateBoxResponse;
import com.mt.marryyou.module.square.view.CreateVideoHouseView;

/**
 * Creates the own video box; a non-zero errCode goes to createVideoHouseError with the code.
 */
public class CreateVideoHousePresenter extends PermissionPersenter<CreateVideoHouseView> {

    public void createVideoHouse(String houseName, String fitTime) {
        VideoHouseApi.getInstance().createVideoHouse(houseName, fitTime, new VideoHouseApi.OnCreateListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onCreateSuccess(CreateBoxResponse resp) {
                // The reply can arrive after the screen has gone, so the view is touched only
                // while attached and a late reply is dropped.
                if (isViewAttached()) {
                    if (resp.getErrCode() == 0) {
                        getView().createVideoHouseSuccess(resp);
                    } else {
                        getView().createVideoHouseError(resp.getErrCode(), resp.getErrMsg());
                    }
                }
            }
        });
    }
}
