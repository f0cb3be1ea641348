/*
 * Wraps the server's video-house and video-call endpoints as asynchronous POST requests made
 * through one shared instance. Each method builds a string map from its own arguments, adds the
 * inherited common parameters, and posts to the inherited getUrl of a relative path. Methods that
 * take a listener parse the JSON reply into a response class and pass it, or the transport
 * exception, to one of the callback interfaces declared at the end. Most methods return without
 * posting, and without calling the listener, when no user is logged in. The three calls without a
 * listener (refuseVideoCall, hungUpVideo, monitorVideo) report nothing back, and two of them retry
 * on error using counters stored on the shared instance.
 */
package com.mt.marryyou.module.square.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.ExceptionApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.config.Constants;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.module.main.response.MissedCallsCountResponse;
import com.mt.marryyou.module.msg.request.RecentVisitRequest;
import com.mt.marryyou.module.msg.response.RecentVisitResponse;
import com.mt.marryyou.module.square.bean.InviteBoxBean;
import com.mt.marryyou.module.square.response.AppointmentUserResponse;
import com.mt.marryyou.module.square.response.BoxResponse;
import com.mt.marryyou.module.square.response.CreateBoxResponse;
import com.mt.marryyou.module.square.response.EditBoxResponse;
import com.mt.marryyou.module.square.response.InviteResponse;
import com.mt.marryyou.module.square.response.MsgResponse;
import com.mt.marryyou.module.square.response.RequestVideoCallResponse;
import com.mt.marryyou.utils.StringUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import com.selmetix.baselib.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class VideoHouseApi extends MYApi {
    /**
     * Relative paths. Every request passes one through getUrl. deleteAppointmentUser and
     * joinInvite also pass theirs to ExceptionApi, as the key of a parse failure they report.
     */
    private static final String URL_CREATE_HOUSE = "/user/add_house";
    private static final String URL_GET_HOUSE = "/user/user_house_info";
    private static final String URL_EDIT_BOX = "/user/edit_house";
    private static final String URL_GET_INVITE_LIST = "/user/user_invitation_list";
    private static final String URL_BOX_RENEW = "/user/extend_fees_house";
    private static final String URL_REQUEST_VIDEO_CALL = "/user/user_video_link";
    private static final String URL_SEND_INVITE = "/user/user_house_invitation";
    private static final String URL_JOIN_INVITE = "/user/user_prepare";
    private static final String URL_DELETE_APPOINTMENT = "/user/del_prepare";
    private static final String URL_GET_APPOINTMENT = "/user/user_prepare_list";
    private static final String URL_CHECK_ONLINE = "/user/user_video_online";
    private static final String URL_LOAD_MISSED_CALLS = "/user/video_missed_list";
    private static final String URL_CHECK_CAN_VIDEO = "/user/balance_line_num";
    private static final String URL_GET_MSG = "/user/house_video_msg";
    private static final String URL_VIDEO_CONNECTED = "/user/user_video_connect";
    private static final String URL_VIDEO_MONITOR = "/user/user_video_monitor";
    private static final String URL_MISSED_CALLS_COUNT = "/user/video_missed_count";
    private static final String URL_VIDEO_REFUSE = "/user/user_video_refuse";
    private static final String URL_VIDEO_HUNG_UP = "/user/user_video_break";
    /**
     * The two values callers pass as deleteAppointmentType. The method sends the value unchanged
     * as object_type and does not check that it is one of these two.
     */
    public static final String DELETE_APPOINTMENT_ACTIVE = "0";//取消预约
    public static final String DELETE_APPOINTMENT_PASSIVE = "1";//取消被预约
    /**
     * Attempt counter for monitorVideo. It is a field of the single instance, so every
     * monitorVideo call shares it. Errors from different calls add to the same count, and one
     * successful reply resets it for all of them.
     */
    private int retryCount;
    /**
     * Counter with the same role for refuseVideoCall, which allows three retries instead of five.
     */
    private int refuseVideoCallCount;

    /**
     * Posts with no listener. A failed request is retried at once from the error callback by
     * calling this method again with the same arguments. Starting from 0, errors one to three each
     * trigger a retry and the fourth does not, so one call makes at most four posts.
     */
    public void refuseVideoCall(final String uid, final String typeVideo) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("to_uid", uid);
        paramsMap.put("object_type", typeVideo);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_VIDEO_REFUSE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                // The count is taken before the limit test, so the value compared is the number of
                // errors so far, including this one.
                refuseVideoCallCount++;
                if (refuseVideoCallCount <= 3) {
                    refuseVideoCall(uid, typeVideo);
                }
            }

            @Override
            public void onResponse(String response) {
                LogUtils.e("refuseVideoCall", response);
                // Only a successful reply resets the shared count; the reply body is only logged.
                refuseVideoCallCount = 0;
            }
        });
    }

    /**
     * Reports the end of a call. totalDuration is sent in decimal as use_time, so 95 becomes "95".
     * Both callbacks are empty, so the caller never learns of a failure or of the server's reply,
     * and nothing is retried.
     */
    public void hungUpVideo(final String uid, final String type, int totalDuration) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("to_uid", uid);
        paramsMap.put("object_type", type);
        paramsMap.put("use_time", totalDuration + "");
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_VIDEO_HUNG_UP), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onResponse(String response) {
            }
        });
    }

    /**
     * A retry is not posted from the error callback itself. Instead, a job handed to JobExecutor
     * sleeps 200 ms and then calls this method again, which builds and posts a fresh request. With
     * the count starting at 0, errors one to five each schedule a retry and the sixth does not, so
     * one run makes at most six posts, each about 200 ms after the previous failure.
     */
    public void monitorVideo(final String uid, final String type) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("to_uid", uid);
        paramsMap.put("object_type", type);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_VIDEO_MONITOR), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                retryCount++;
                if (retryCount <= 5) {
                    JobExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The pause runs inside the submitted job, not in the HTTP error
                                // callback.
                                Thread.sleep(200);
                                monitorVideo(uid, type);
                            } catch (InterruptedException e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onResponse(String response) {
                // A successful reply resets the shared count, so the next failure starts a full
                // new round of retries.
                retryCount = 0;
            }
        });
    }

    /**
     * The reply reaches the listener as a plain BaseResponse, so the caller reads the outcome from
     * its fields. The listener is not null-checked in either callback, so a caller must supply
     * one.
     */
    public void checkIfCanVideo(String houseId, final OnCheckCanVideoListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_id", houseId);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_CHECK_CAN_VIDEO), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onCheckReturn(JsonParser.parserObject(response, BaseResponse.class));
            }
        });
    }

    /**
     * Has no login check, so it posts even when no user is logged in. type is sent as given, and
     * the listener must not be null.
     */
    public void getTipMsg(String type, final OnGetMsgListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_GET_MSG), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                MsgResponse resp = JsonParser.parserObject(response, MsgResponse.class);
                listener.onGetSuccess(resp);
            }
        });
    }

    /**
     * Page values come from the request object and are sent as decimal strings, so page 2 with
     * page size 20 sends "2" and "20". Has no login check. The request must not be null. The
     * listener may be null, and then the reply is not parsed.
     */
    public void loadMissedCalls(RecentVisitRequest request, final OnLoadMissedCallsListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", request.getPage() + "");
        paramsMap.put("count", request.getPageSize() + "");
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_LOAD_MISSED_CALLS), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    RecentVisitResponse resp = JsonParser.parserObject(response, RecentVisitResponse.class);
                    listener.onLoadMissedCallsSuccess(resp);
                }
            }
        });
    }

    /**
     * Both callbacks test the listener for null. With a null listener the request is still posted
     * and the reply is ignored.
     */
    public void checkUserOnline(String uid, final OnCheckUserOnlineListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("to_uid", uid);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_CHECK_ONLINE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    BaseResponse resp = JsonParser.parserObject(response, BaseResponse.class);
                    listener.onCheckReturn(resp);
                }
            }
        });
    }

    /**
     * deleteAppointmentType is expected to be DELETE_APPOINTMENT_ACTIVE or
     * DELETE_APPOINTMENT_PASSIVE. The listener may be null here.
     */
    public void deleteAppointmentUser(String uid, String deleteAppointmentType, final OnDeleteAppointmentListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("to_uid", uid);
        paramsMap.put("object_type", deleteAppointmentType);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_DELETE_APPOINTMENT), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onResponse(String response) {
                // If parsing fails, the raw response is reported and dumped to a file, and the
                // listener gets onError.
                BaseResponse resp;
                try {
                    resp = JsonParser.parserObject(response, BaseResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The endpoint path and the raw reply go to ExceptionApi before the local
                    // dump. The dump file name differs from the one joinInvite uses.
                    ExceptionApi.getInstance().commitException(URL_DELETE_APPOINTMENT, response);
                    StringUtil.getFileFromBytes(response, Constants.APP_FOLDER + "/videoapi_deleteAppointmentUser");
                    if (listener != null) {
                        listener.onError(e);
                    }
                    // Returning here means a failed parse never also reaches onDeleteSuccess, so
                    // the listener gets exactly one callback per reply.
                    return;
                }
                if (listener != null) {
                    listener.onDeleteSuccess(resp);
                }
            }
        });
    }

    /**
     * Private, so the only instance is the one LazyHolder creates.
     */
    private VideoHouseApi() {

    }

    /**
     * The JVM initializes LazyHolder on the first call here, so the instance is created on first
     * use and exactly once.
     */
    public static VideoHouseApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * houseName and fitTime are sent as given under house_name and fit_time, the same keys editBox
     * uses. When the listener is null, the reply is neither logged nor parsed, because both steps
     * sit inside the null check.
     */
    public void createVideoHouse(String houseName, String fitTime, final OnCreateListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_name", houseName);
        paramsMap.put("fit_time", fitTime);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_CREATE_HOUSE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    LogUtils.e("createVideoHouse", response);
                    CreateBoxResponse resp = JsonParser.parserObject(response, CreateBoxResponse.class);
                    listener.onCreateSuccess(resp);
                }
            }
        });
    }

    /**
     * The listener is called without a null check in both callbacks, so a caller must supply one.
     */
    public void loadBoxInfo(String houseId, final OnGetBoxListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_id", houseId);

        addCommonParams(paramsMap);

        HttpUtil.post(getUrl(URL_GET_HOUSE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                BoxResponse resp = JsonParser.parserObject(response, BoxResponse.class);
                listener.onGetSuccess(resp);
            }
        });
    }

    /**
     * Sends both the house and the user id. The reply is parsed as an AppointmentUserResponse, and
     * the listener must not be null.
     */
    public void loadAppointmentUsers(String houseId, String uid, final OnLoadAppointmentListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_id", houseId);
        paramsMap.put("to_uid", uid);

        addCommonParams(paramsMap);

        HttpUtil.post(getUrl(URL_GET_APPOINTMENT), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                AppointmentUserResponse resp = JsonParser.parserObject(response, AppointmentUserResponse.class);
                listener.onLoadSuccess(resp);
            }
        });
    }

    /**
     * Lists invitations for one house. The listener must not be null.
     */
    public void loadInviteList(String houseId, final OnLoadInviteListListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_id", houseId);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_GET_INVITE_LIST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                InviteResponse resp = JsonParser.parserObject(response, InviteResponse.class);
                listener.onLoadSuccess(resp);
            }
        });
    }

    /**
     * users goes out as a single to_uid string, so the caller decides how several ids are combined
     * into it. The reply is a plain BaseResponse.
     */
    public void sendInvite(String houseId, String users, final OnSendInviteListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_id", houseId);
        paramsMap.put("to_uid", users);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_SEND_INVITE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                BaseResponse resp = JsonParser.parserObject(response, BaseResponse.class);
                listener.onSendSuccess(resp);
            }
        });
    }

    /**
     * Reads the house id and the sender's uid from the bean and sends them as house_id and
     * invitation_uid, so the bean must not be null. No other bean field is sent.
     */
    public void joinInvite(InviteBoxBean bean, final OnJoinInviteListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }

        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_id", bean.getHouseId());
        paramsMap.put("invitation_uid", bean.getSendUid());
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_JOIN_INVITE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // Only parsing is inside the try. A parse failure becomes an error response, and
                // onJoinSuccess is called once either way.
                BaseResponse resp;
                try {
                    resp = JsonParser.parserObject(response, BaseResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    ExceptionApi.getInstance().commitException(URL_JOIN_INVITE, response);
                    // errCode -1 marks the substitute response, and errMsg carries the raw reply
                    // text. A listener must check errCode to tell a parse failure from a real
                    // reply, because onError is used only for transport errors here.
                    resp = new BaseResponse();
                    resp.setErrCode(-1);
                    resp.setErrMsg(response);
                    StringUtil.getFileFromBytes(response, Constants.APP_FOLDER + "/videoapi");
                }
                // This call has no null check, so the listener must not be null.
                listener.onJoinSuccess(resp);
            }
        });
    }

    /**
     * The listener may be null. The reply is parsed as a RequestVideoCallResponse only when a
     * listener is present.
     */
    public void requestVideoCall(String houseId, String uid, final OnRequestVideoCallListener listener) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_id", houseId);
        paramsMap.put("to_uid", uid);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_REQUEST_VIDEO_CALL), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    RequestVideoCallResponse resp = JsonParser.parserObject(response, RequestVideoCallResponse.class);
                    listener.onRequestCallReturn(resp);
                }
            }
        });
    }

    /**
     * Has no login check. It sends the same name and time keys as createVideoHouse, plus house_id
     * to pick the house being changed.
     */
    public void editBox(String houseId, String name, String fitTime, final OnEditBoxListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_id", houseId);
        paramsMap.put("house_name", name);
        paramsMap.put("fit_time", fitTime);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_EDIT_BOX), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                EditBoxResponse resp = JsonParser.parserObject(response, EditBoxResponse.class);
                listener.onEditSuccess(resp);
            }
        });
    }

    /**
     * Has no login check. The reply is parsed into EditBoxResponse, the same class editBox uses.
     */
    public void boxRenew(String houseId, final OnRenewListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("house_id", houseId);

        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_BOX_RENEW), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                EditBoxResponse resp = JsonParser.parserObject(response, EditBoxResponse.class);
                listener.onRenewSuccess(resp);
            }
        });
    }

    /**
     * Has no login check. It uses the same to_uid and object_type keys as refuseVideoCall and
     * monitorVideo. Unlike those, it reports the outcome to a listener, which must not be null.
     */
    public void notifyServerConnnectVideoCallSuccess(String uid, String typeVideo, final OnNotifyConnectListener listener) {
        Map<String, String> paramsMap = new HashMap<>();

        paramsMap.put("to_uid", uid);
        paramsMap.put("object_type", typeVideo);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_VIDEO_CONNECTED), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                BaseResponse resp = JsonParser.parserObject(response, BaseResponse.class);
                listener.onNotifySuccess(resp);
            }
        });
    }

    /**
     * Sends only the common parameters and has no login check. The reply is parsed into
     * MissedCallsCountResponse.
     */
    public void loadMissedCallsCount(final OnLoadMissedCountListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_MISSED_CALLS_COUNT), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                MissedCallsCountResponse resp = JsonParser.parserObject(response, MissedCallsCountResponse.class);
                listener.onLoadSuccess(resp);
            }
        });
    }

    /*--------------------------------interface--------------------------*/

    public interface OnLoadMissedCountListener {
        /**
         * Every listener below pairs onError, which gets the exception from the HTTP callback,
         * with one callback for the parsed reply. Except in deleteAppointmentUser and joinInvite,
         * the caller's method does not catch parse exceptions.
         */
        void onError(Exception e);

        void onLoadSuccess(MissedCallsCountResponse resp);
    }

    /**
     * Used by notifyServerConnnectVideoCallSuccess, which has no null check on it.
     */
    public interface OnNotifyConnectListener {
        void onError(Exception e);

        void onNotifySuccess(BaseResponse resp);
    }

    public interface OnGetMsgListener {
        void onError(Exception e);

        void onGetSuccess(MsgResponse resp);
    }

    public interface OnLoadMissedCallsListener {
        void onError(Exception e);

        void onLoadMissedCallsSuccess(RecentVisitResponse resp);
    }

    /**
     * Has the same shape as OnCheckUserOnlineListener. Both receive a plain BaseResponse whose
     * fields carry the answer.
     */
    public interface OnCheckCanVideoListener {
        void onError(Exception e);

        void onCheckReturn(BaseResponse resp);
    }

    /**
     * onError is reached both for transport errors and for replies that fail to parse.
     */
    public interface OnDeleteAppointmentListener {
        void onError(Exception e);

        void onDeleteSuccess(BaseResponse resp);
    }

    public interface OnCheckUserOnlineListener {
        void onError(Exception e);

        void onCheckReturn(BaseResponse resp);
    }

    /**
     * Receives EditBoxResponse, the same type as OnEditBoxListener.
     */
    public interface OnRenewListener {
        void onError(Exception e);

        void onRenewSuccess(EditBoxResponse resp);
    }

    public interface OnEditBoxListener {
        void onError(Exception e);

        void onEditSuccess(EditBoxResponse resp);
    }

    public interface OnRequestVideoCallListener {
        void onError(Exception e);

        void onRequestCallReturn(RequestVideoCallResponse resp);
    }

    /**
     * onError is reached only for transport errors. A reply that fails to parse still arrives
     * through onJoinSuccess, with errCode -1.
     */
    public interface OnJoinInviteListener {
        void onError(Exception e);

        void onJoinSuccess(BaseResponse resp);
    }

    public interface OnSendInviteListener {
        void onError(Exception e);

        void onSendSuccess(BaseResponse resp);
    }

    public interface OnLoadInviteListListener {
        void onError(Exception e);

        void onLoadSuccess(InviteResponse resp);
    }

    public interface OnLoadAppointmentListener {
        void onError(Exception e);

        void onLoadSuccess(AppointmentUserResponse resp);
    }

    public interface OnGetBoxListener {
        void onError(Exception e);

        void onGetSuccess(BoxResponse resp);
    }

    public interface OnCreateListener {
        void onError(Exception e);

        void onCreateSuccess(CreateBoxResponse resp);
    }

    /**
     * Nested holder class that is not loaded until getInstance first reads its field, which delays
     * creating the instance until then.
     */
    private static class LazyHolder {
        private static VideoHouseApi instance = new VideoHouseApi();
    }
}
