/*
 * Drives the profile screen for another user. The profile is loaded through a repository
 * observable that runs on a background executor and is delivered on the UI thread. Blacklist,
 * report, lose-interest, reason-list and appointment requests are sent through API singletons, and
 * their callbacks update the view. Most responses are judged by errCode: zero means success, and
 * some other codes go to dedicated view methods. Blacklist and report instead parse the raw JSON
 * body themselves. The onEventMainThread handlers relay bus events to the view, and the response
 * and event callbacks check isViewAttached before calling getView.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.event.FinishActivityEvent;
import com.mt.marryyou.common.presenter.LikePresenter;
import com.mt.marryyou.common.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.hunt.api.TaProfileApi;
import com.mt.marryyou.module.hunt.data.repository.UserRepositoryImpl;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.hunt.response.TaResponse;
import com.mt.marryyou.module.hunt.view.TaProfileView;
import com.mt.marryyou.module.main.api.HuntApi;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.main.response.LoseInterestResponse;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.mt.marryyou.module.mine.event.VipPayEvent;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.module.square.bean.InviteBoxBean;
import com.mt.marryyou.module.square.response.MsgResponse;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class TaProfilePresenter extends LikePresenter<TaProfileView> {
    private Object appointmentTipMsg;

    /**
     * loadFrom is passed both to the repository and to the subscriber. Its onError and onNext
     * treat 0 differently from every other source. pullToRefresh picks the indicator style for
     * showLoading and for later error messages.
     */
    public void loadProfile(int loadFrom, boolean pullToRefresh, String uid, String token) {
        getView().showLoading(pullToRefresh);
        UserRepositoryImpl userRepositoryImpl = new UserRepositoryImpl();
        // subscribeOn moves the repository work onto the JobExecutor thread pool. observeOn brings
        // the callbacks back to the UI scheduler so TaProfileSubscribe can touch the view. Without
        // observeOn, view calls would run on a worker thread.
        userRepositoryImpl.user(uid, loadFrom, token).subscribeOn(Schedulers.from(JobExecutor
                .getInstance())).observeOn(UIThread.getInstance().getScheduler()).subscribe(new
                TaProfileSubscribe(loadFrom, pullToRefresh));
    }

    /**
     * 获取约单提示信息
     */
    public void getAppointmentTipMsg() {
        VideoHouseApi.getInstance().getTipMsg("1", new VideoHouseApi.OnGetMsgListener() {
            @Override
            public void onGetSuccess(MsgResponse response) {
                // Only a successful response reaches the view. A non-zero errCode is dropped with
                // no message shown.
                if (isViewAttached() && response.getErrCode() == 0) {
                    getView().getAppointmentTipMsgSuccess(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    public void setAppointmentTipMsg(Object appointmentTipMsg) {
        this.appointmentTipMsg = appointmentTipMsg;
    }

    /**
     * The reason request carries just two parameters, token and version, both taken from the
     * supplied BaseRequest.
     */
    private Map<String, String> buildReasonParamsMap(BaseRequest request) {
        Map<String, String> params = new HashMap<>();
        params.put("token", request.getToken());
        params.put("version", request.getApiVersion());
        return params;
    }

    public void loadDelReasons(BaseRequest headRequest) {
        HuntApi.getInstance().loadDelReasons(buildReasonParamsMap(headRequest), new HuntApi
                .OnLoadDelReasonListener() {
            @Override
            public void onLoadDelReason(ReasonResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onLoadDelReasonsSuccess(response);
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

    public void loseInterest(Map<String, String> loseInterestParams) {
        HuntApi.getInstance().loseInterest(loseInterestParams, new HuntApi
                .OnLoseInterestListener() {
            @Override
            public void onLoseInterest(LoseInterestResponse response) {
                if (isViewAttached()) {
                    // Error codes are routed as follows. 0 calls onLoseInterestSuccess with the
                    // server message. 4518 opens the VIP dialog tagged "lose_interest". -10030
                    // calls onVipTooLow with the message and the code as the string "-10030". Any
                    // other code shows the server message.
                    if (response.getErrCode() == 0) {
                        getView().onLoseInterestSuccess(response.getErrMsg());
                    } else if (response.getErrCode() == 4518) {
                        getView().showVipDialog("lose_interest");
                    } else if (response.getErrCode() == -10030) {
                        getView().onVipTooLow(response.getErrMsg(), response.getErrCode() + "");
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

    /**
     * 拉黑操作
     *
     * @param uid
     */
    public void addToBlack(String uid) {
        // The loading indicator is shown in its non-pull style before the request is sent. The
        // callbacks below only ever report through showError or onAddToBlackSuccess.
        getView().showLoading(false);

        SystemUtil.md5Hex(uid).toLowerCase();
        TaProfileApi.getInstance().addToBlack(uid, new TaProfileApi.AddToBlackListener() {
            @Override
            public void onSuccess(String jsonStr) {
                try {
                    // The body must be JSON with an int "err", plus a "msg" when err is non-zero.
                    // If it is not, the exception is printed and the view shows the server-error text.
                    JSONObject obj = new JSONObject(jsonStr);
                    int errCode = obj.getInt("err");
                    if (errCode == 0) {
                        if (isViewAttached()) {
                            getView().onAddToBlackSuccess();
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError(false, obj.getString("msg"));
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    if (isViewAttached()) {
                        getView().showError(false, MYApplication.getInstance().getString(R.string
                                .server_error));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // Transport failures are split by connectivity. With no network the view shows
                    // no_net_connect, and otherwise it shows server_error. Either way
                    // pullToRefresh is false.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(false, MYApplication.getInstance().getString(R.string
                                .no_net_connect));
                    } else {
                        getView().showError(false, MYApplication.getInstance().getString(R.string
                                .server_error));
                    }
                }
            }
        });
    }

    /**
     * 举报
     *
     * @param uid        被举报者uid
     * @param informType 被举报类型编号
     */
    public void report(String uid, String informType) {
        TaProfileApi.getInstance().report(uid, informType, new TaProfileApi.OnReportListener() {
            @Override
            public void onReportSuccess(String json) {
                try {
                    // The same JSON rules as addToBlack apply: a missing "err" or "msg" is
                    // printed and shown to the view as a server error.
                    JSONObject obj = new JSONObject(json);
                    int errCode = obj.getInt("err");
                    if (errCode == 0) {
                        if (isViewAttached()) {
                            getView().onReportSuccess();
                        }
                    } else {
                        String msg = obj.getString("msg");
                        if (isViewAttached()) {
                            // A non-zero err from a report is shown with true as the first
                            // showError argument. Parse failures and transport errors in the same
                            // method pass false.
                            getView().showError(true, msg);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    if (isViewAttached()) {
                        getView().showError(false, MYApplication.getInstance().getString(R.string
                                .server_error));
                    }
                }
            }

            @Override
            public void onReportError(Exception e) {
                if (isViewAttached()) {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(false, MYApplication.getInstance().getString(R.string
                                .no_net_connect));
                    } else {
                        getView().showError(false, MYApplication.getInstance().getString(R.string
                                .server_error));
                    }
                }
            }
        });
    }

    /**
     * The LikeUnlikeEvent, VipPayEvent, RemoveFirstChatEvent and FinishActivityEvent handlers
     * forward their event unchanged to the matching view handler. They only do so while a view is
     * attached.
     */
    public void onEventMainThread(LikeUnlikeEvent event) {
        if (isViewAttached()) {
            getView().handleLikeUnlikeEvent(event);
        }
    }

    public void onEventMainThread(VipPayEvent event) {
        if (isViewAttached()) {
            getView().handleVipPayEvent(event);
        }
    }

    public void onEventMainThread(RemoveFirstChatEvent event) {
        if (isViewAttached()) {
            getView().handleRemoveFirstChatEvent(event);
        }
    }

    public void onEventMainThread(FinishActivityEvent event) {
        if (isViewAttached()) {
            getView().handleFinishActivityEvent(event);
        }
    }

    public void onEventMainThread(CloseActivityEvent event) {
        // A CloseActivityEvent is not passed to the view. It is re-posted as a
        // FinishActivityEvent, which reaches the view through the FinishActivityEvent handler for
        // any subscriber that receives it.
        EventBus.getDefault().post(new FinishActivityEvent());
    }

    public void appointment(InviteBoxBean inviteBoxBean) {
        VideoHouseApi.getInstance().joinInvite(inviteBoxBean, new VideoHouseApi
                .OnJoinInviteListener() {
            @Override
            public void onJoinSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    // A zero errCode calls onAppointmentSuccess. Any other code shows the server's
                    // message, and a transport error goes to the inherited showError.
                    if (response.getErrCode() == 0) {
                        getView().onAppointmentSuccess();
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

    /**
     * 删除约单
     */
    public void deleteAppointment(String uid) {
        VideoHouseApi.getInstance().deleteAppointmentUser(uid, "1", new VideoHouseApi
                .OnDeleteAppointmentListener() {
            @Override
            public void onDeleteSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().deleteAppointmentSuccess();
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

    /**
     * The subscriber keeps the loadFrom and pullToRefresh values from its own loadProfile call.
     * Each load therefore branches on its own source even if several loads overlap.
     */
    private class TaProfileSubscribe extends Subscriber<BaseResponse> {

        private int loadFrom;
        private boolean pullToRefresh;

        TaProfileSubscribe(int loadFrom, boolean pullToRefresh) {
            this.loadFrom = loadFrom;
            this.pullToRefresh = pullToRefresh;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (isViewAttached()) {
                // A failed load with loadFrom 0 is reported as a success with null user info, so
                // the view must accept null there. For any other source the view shows
                // no_net_connect and the error view, whatever the actual exception was.
                if (loadFrom == 0) {
                    LogUtils.e("TaProfileFragment", "loadFrom == BaseRequest.LOAD_FROM_LOCAL");
                    getView().loadProfileSuccess(loadFrom, null);
                } else {
                    LogUtils.e("TaProfileFragment", "loadFrom != BaseRequest.LOAD_FROM_LOCAL");
                    getView().showError(pullToRefresh, MYApplication.getInstance().getString(R
                            .string.no_net_connect));
                    getView().showErrorView();
                }
            }
        }

        @Override
        public void onNext(BaseResponse response) {
            if (isViewAttached()) {
                // The cast assumes the repository emits TaResponse. Any other BaseResponse subtype
                // throws ClassCastException here, inside onNext.
                TaResponse taResponse = (TaResponse) response;
                if (response.getErrCode() == 0) {
                    getView().loadProfileSuccess(loadFrom, taResponse.getUserInfo());
                } else if (response.getErrCode() == 3280) {
                    if (loadFrom == 0) {
                        getView().loadProfileSuccess(loadFrom, taResponse.getUserInfo());
                    } else {
                        getView().userOut(response);
                    }

                } else {
                    getView().showProfileError(taResponse.getErrMsg());
                }
            }
        }
    }
}
