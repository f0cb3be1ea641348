/*
 * Loads the user's experience-center data from MineApi. An attached view receives the response
 * when the error code is 0 and the server's errMsg otherwise, while request failures go through
 * the inherited showError.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.main.api.MineApi;
import com.mt.marryyou.module.mine.response.UserExpCenterResponse;
import com.mt.marryyou.module.mine.view.UserExpCenterView;

public class UserExpCenterPresenter extends DefaultPresenter<UserExpCenterView> {

    public void loadExp() {
        MineApi.getInstance().loadExp(new MYApi.OnLoadListener<UserExpCenterResponse>() {
            @Override
            public void onSuccess(UserExpCenterResponse response) {
                // Skips every view call once the view has detached, so a late reply is dropped.
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onLoadExpSuccess(response);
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
