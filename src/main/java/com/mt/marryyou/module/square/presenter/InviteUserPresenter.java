/*
 * Two server calls for the invitation screen. Each shows the loading state first if a view is
 * attached, then routes the reply: errCode 0 goes to the view's success callback, any other code
 * goes to showError with the server's message, and transport failures go to the inherited
 * showError. Replies that arrive after the view has detached are dropped.
 */
package com.mt.marryyou.module.square.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.module.square.response.InviteResponse;
import com.mt.marryyou.module.square.view.InviteUserView;
import com.selmetix.base.response.BaseResponse;

/**
 * Loads the users who can be invited to the own video box and sends the invitations.
 */
public class InviteUserPresenter extends DefaultPresenter<InviteUserView> {

    public void loadData(String houseId) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        VideoHouseApi.getInstance().loadInviteList(houseId, new VideoHouseApi.OnLoadInviteListListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onLoadSuccess(InviteResponse resp) {
                if (isViewAttached()) {
                    if (resp.getErrCode() == 0) {
                        getView().loadInviteListSuccess(resp);
                    } else {
                        getView().showError(resp.getErrMsg());
                    }
                }
            }
        });
    }

    /** users is the comma-separated uid list. */
    public void sendInvite(String houseId, String users) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // users is sent as given. For example, "12,34" invites two users in one request.
        VideoHouseApi.getInstance().sendInvite(houseId, users, new VideoHouseApi.OnSendInviteListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onSendSuccess(BaseResponse resp) {
                if (isViewAttached()) {
                    if (resp.getErrCode() == 0) {
                        // On success the view is handed the server's message rather than a fixed
                        // string, so the confirmation text comes from the server.
                        getView().onSendInviteSuccess(resp.getErrMsg());
                    } else {
                        getView().showError(resp.getErrMsg());
                    }
                }
            }
        });
    }
}
