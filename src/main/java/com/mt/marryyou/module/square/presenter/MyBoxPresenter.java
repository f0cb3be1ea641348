/*
 * Presenter of the own-box screen, with two server calls and four event relays. loadBoxInfo and
 * deleteAppointmentUser send errCode 0 to the view's success callbacks and other codes to
 * showError with the server's message. The onEventMainThread methods follow EventBus's naming
 * convention, so once registered they receive the box events on the main thread and forward each
 * one to the matching view handler. Every result and event is dropped once the view is detached.
 */
package com.mt.marryyou.module.square.presenter;

import com.mt.marryyou.common.presenter.EventBusPresenter;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.module.square.event.DeleteAppointmentEvent;
import com.mt.marryyou.module.square.event.RefreshBoxEvent;
import com.mt.marryyou.module.square.event.RenewBoxEvent;
import com.mt.marryyou.module.square.event.VideoEvent;
import com.mt.marryyou.module.square.response.BoxResponse;
import com.mt.marryyou.module.square.view.MyBoxView;
import com.selmetix.base.response.BaseResponse;

/**
 * The own video box: its info and waiting users, removing a waiting user, and the box events
 * handed on to the view.
 */
public class MyBoxPresenter extends EventBusPresenter<MyBoxView> {

    public void loadBoxInfo(boolean pullToRefresh, String houseId) {
        // With pullToRefresh true the loading state is not shown; the reply is handled the same
        // way in both cases.
        if (isViewAttached() && !pullToRefresh) {
            getView().showLoading();
        }
        VideoHouseApi.getInstance().loadBoxInfo(houseId, new VideoHouseApi.OnGetBoxListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onGetSuccess(BoxResponse resp) {
                if (isViewAttached()) {
                    if (resp.getErrCode() == 0) {
                        getView().loadBoxInfoSuccess(resp);
                    } else {
                        getView().showError(resp.getErrMsg());
                    }
                }
            }
        });
    }

    /**
     * position is never sent to the server; it is captured (final) only so the view learns which
     * row to remove after a successful delete.
     */
    public void deleteAppointmentUser(final int position, String uid) {
        // The server receives only the uid and the DELETE_APPOINTMENT_PASSIVE type.
        VideoHouseApi.getInstance().deleteAppointmentUser(uid, VideoHouseApi.DELETE_APPOINTMENT_PASSIVE,
                new VideoHouseApi.OnDeleteAppointmentListener() {
                    @Override
                    public void onError(Exception e) {
                        showError();
                    }

                    @Override
                    public void onDeleteSuccess(BaseResponse resp) {
                        if (isViewAttached()) {
                            if (resp.getErrCode() == 0) {
                                getView().deleteAppointmentUserSuccess(position);
                            } else {
                                getView().showError(resp.getErrMsg());
                            }
                        }
                    }
                });
    }

    public void onEventMainThread(VideoEvent event) {
        if (isViewAttached()) {
            getView().handleStartVideoEvent(event);
        }
    }

    public void onEventMainThread(DeleteAppointmentEvent event) {
        if (isViewAttached()) {
            getView().handleDeleteAppointmentEvent(event);
        }
    }

    public void onEventMainThread(RefreshBoxEvent event) {
        if (isViewAttached()) {
            getView().handleRefreshEvent(event);
        }
    }

    public void onEventMainThread(RenewBoxEvent event) {
        if (isViewAttached()) {
            getView().handleRenewBoxEvent(event);
        }
    }
}
