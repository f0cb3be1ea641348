/*
 * Each method starts one server request, and the replies are handled in three ways. Requests whose
 * outcome the view needs (appointment list, balance check, renewal) are split on errCode, while
 * requestVideoCall passes its response through unchecked. Both outcomes of
 * notifyServerConnnectVideoCallSuccess, and failures of loadUcoinCount, are ignored. monitorVideo,
 * hungUpVideo and refuseVideoCall send their request without a callback. Transport failures of the
 * errCode-checked calls go to the inherited showError.
 */
package com.mt.marryyou.module.square.presenter;

import com.mt.marryyou.common.api.ExceptionApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.mine.api.UApi;
import com.mt.marryyou.module.mine.response.UResponse;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.module.square.event.NewVideoCallEvent;
import com.mt.marryyou.module.square.response.AppointmentUserResponse;
import com.mt.marryyou.module.square.response.EditBoxResponse;
import com.mt.marryyou.module.square.response.RequestVideoCallResponse;
import com.mt.marryyou.module.square.view.VideoCallView;
import com.selmetix.base.response.BaseResponse;

/**
 * Presenter of the video-call screen: the waiting users, the call request and its end, the
 * balance check before a new call, the U-coin balance and the box renewal, all through
 * VideoHouseApi/UApi. Results reach the view only while it is attached.
 */
public class VideoCallPresenter extends PermissionPersenter<VideoCallView> {

    public void loadAppointmentUsers(String houseId, String uid) {
        VideoHouseApi.getInstance().loadAppointmentUsers(houseId, uid, new VideoHouseApi.OnLoadAppointmentListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onLoadSuccess(AppointmentUserResponse resp) {
                if (isViewAttached()) {
                    if (resp.getErrCode() == 0) {
                        getView().loadAppointmentUsersSuccess(resp);
                    } else {
                        getView().showError(resp.getErrMsg());
                    }
                }
            }
        });
    }

    /** Asks the server whether the balance allows a new call; only then does the view switch users. */
    public void checkIfCanVideo(final NewVideoCallEvent event, String houseId) {
        // event is held in the closure, so the view gets back the same object it asked about and
        // the chosen user stays tied to the answer.
        VideoHouseApi.getInstance().checkIfCanVideo(houseId, new VideoHouseApi.OnCheckCanVideoListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onCheckReturn(BaseResponse resp) {
                if (isViewAttached()) {
                    if (resp.getErrCode() == 0) {
                        getView().canSendVideo(event);
                    } else {
                        // Any non-zero code counts as not allowed, and the server's message is
                        // passed on to explain why.
                        getView().noPermissionSendVideo(resp.getErrMsg());
                    }
                }
            }
        });
    }

    public void requestVideoCall(String houseId, String uid) {
        VideoHouseApi.getInstance().requestVideoCall(houseId, uid, new VideoHouseApi.OnRequestVideoCallListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onRequestCallReturn(RequestVideoCallResponse resp) {
                if (isViewAttached()) {
                    // There is no errCode check here: the view receives every reply and must
                    // inspect the code and the VideoCall balance itself.
                    getView().requestVideoCallReturn(resp);
                }
            }
        });
    }

    public void notifyServerConnnectVideoCallSuccess(String uid, String typeVideo) {
        // Both callbacks are empty, so neither the success nor the failure of this notice reaches
        // the view.
        VideoHouseApi.getInstance().notifyServerConnnectVideoCallSuccess(uid, typeVideo, new VideoHouseApi.OnNotifyConnectListener() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onNotifySuccess(BaseResponse resp) {
            }
        });
    }

    /**
     * No listener is passed, so the result of this report is not observed anywhere in this class.
     */
    public void monitorVideo(String uid, String type) {
        VideoHouseApi.getInstance().monitorVideo(uid, type);
    }

    /**
     * The call length goes to the server as given, and no reply is handled here.
     */
    public void hungUpVideo(String uid, String type, int totalDuration) {
        VideoHouseApi.getInstance().hungUpVideo(uid, type, totalDuration);
    }

    public void refuseVideoCall(String uid, String type) {
        VideoHouseApi.getInstance().refuseVideoCall(uid, type);
    }

    public void loadUcoinCount() {
        UApi.getInstance().loadData(new UApi.OnLoadListener() {
            @Override
            public void onSuccess(UResponse response) {
                // A non-zero code is dropped silently, as are transport errors below, so the view
                // simply gets no update.
                if (isViewAttached() && response.getErrCode() == 0) {
                    getView().loadUcoinCountSuccess(response);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void renew(String houseId) {
        VideoHouseApi.getInstance().boxRenew(houseId, new VideoHouseApi.OnRenewListener() {
            @Override
            public void onError(Exception e) {
                showError();
            }

            @Override
            public void onRenewSuccess(EditBoxResponse resp) {
                if (isViewAttached()) {
                    if (resp.getErrCode() == 0) {
                        getView().onRenewSuccess(resp);
                    } else {
                        getView().showError(resp.getErrMsg());
                    }
                }
            }
        });
    }

    /** Reports an Agora engine error code for the given user to the server's exception log. */
    public void commitException(String uid, int err) {
        // Builds "uid:" + uid + " err:" + err, so uid 42 with code 17 gives "uid:42 err:17", filed
        // under agora_video.
        ExceptionApi.getInstance().commitException("agora_video", "uid:" + uid + " err:" + err);
    }
}
