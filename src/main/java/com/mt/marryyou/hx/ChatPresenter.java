/*
 * Presenter for the chat screen: it turns the results of chat, hunt and profile API calls, and bus
 * events, into calls on the attached ChatView. Each request method hands a listener to an API
 * singleton, or posts directly through OkHttpUtils. The listener decodes the reply, picks a view
 * callback, often by the reply's error code, and forwards the result. Most reply handlers check
 * isViewAttached first, because replies arrive after the request is made and the screen may
 * already be gone by then. The onEventMainThread methods follow the EventBus naming for
 * main-thread delivery and only relay each event type to its matching view handler.
 */
package com.mt.marryyou.hx;

import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.event.SingleContentEvent;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.common.request.BaseRequest;
import com.mt.marryyou.hx.api.ChatApi;
import com.mt.marryyou.hx.event.ChatPhotoPreviewEvent;
import com.mt.marryyou.hx.event.LoveQuestionItemClick;
import com.mt.marryyou.hx.event.ResendEvent;
import com.mt.marryyou.hx.event.SmsImageReadEvent;
import com.mt.marryyou.module.hunt.api.TaProfileApi;
import com.mt.marryyou.module.main.api.HuntApi;
import com.mt.marryyou.module.main.response.CheckWxResponse;
import com.mt.marryyou.module.main.response.LoseInterestResponse;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.mt.marryyou.module.msg.event.CloseChatEvent;
import com.mt.marryyou.module.msg.response.ExchangeWxResponse;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.NetUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class ChatPresenter extends PermissionPersenter<ChatView> {
    /**
     * Asks the server whether the other user passes the auth check. The reply JSON must carry an
     * integer err and a string msg. Any nonzero err hands msg to notAuth, while err 0 leaves the
     * view untouched. A malformed reply, or one missing either key, is caught and only printed, so
     * the view hears nothing.
     */
    public void isTaAuth(String uid) {
        ChatApi.getInstance().isTaAuth(uid, new ChatApi.OnCheckTaAuthListener() {
            @Override
            public void onCheckSuccess(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int code = jsonObject.getInt("err");
                    String msg = jsonObject.getString("msg");
                    if (code != 0) {
                        getView().notAuth(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    /**
     * Unwraps the question text from the click event so the view handles a plain string. Events
     * that arrive while no view is attached are dropped, as in every handler below.
     */
    public void onEventMainThread(LoveQuestionItemClick event) {
        if (isViewAttached()) {
            getView().handleLoveQuestion(event.getQuestion());
        }
    }

    public void onEventMainThread(CloseChatEvent event) {
        if (isViewAttached()) {
            getView().handleCloseChatEvent(event);
        }
    }


    public void onEventMainThread(ChatPhotoPreviewEvent event) {
        if (isViewAttached()) {
            getView().handleChatPhotoPreviewEvent(event);
        }
    }

    public void onEventMainThread(SingleContentEvent event) {
        if (isViewAttached()) {
            getView().handleSingleContentEvent(event);
        }
    }

    public void onEventMainThread(ResendEvent event) {
        if (isViewAttached()) {
            getView().handResendEvent(event);
        }
    }

    public void onEventMainThread(SmsImageReadEvent event) {
        if (isViewAttached()) {
            getView().handSmsImageReadEvent(event);
        }
    }


    /**
     * Notifies the matchmaker message endpoint with the login token and the API version, so it
     * needs a logged-in user to read the token from. Any reply body, whatever it contains, marks
     * the first service tip as shown by storing "1" under prop_key_xhn_service_first_tip. Only a
     * transport failure goes to showError.
     */
    public void sendMsg() {
        OkHttpUtils
                .post()
                .url(MYApi.getUrl("/user/matchmaker_message"))
                .addParams("token", MYApplication.getInstance().getLoginUser().getToken())
                .addParams("version", MYApi.getApiVersion())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        showError();
                    }

                    @Override
                    public void onResponse(String response) {
                        MYApplication.getInstance().writePreference("prop_key_xhn_service_first_tip", "1");
                    }
                });
    }

    /**
     * Fetches the list of delete reasons the user can choose from and gives the whole response to
     * the view on success.
     */
    public void loadDelReasons(BaseRequest request) {
        HuntApi.getInstance().loadDelReasons(buildReasonParamsMap(request), new HuntApi.OnLoadDelReasonListener() {
            @Override
            public void onLoadDelReason(ReasonResponse response) {
                if (isViewAttached()) {
                    getView().onLoadDelReasonsSuccess(response);
                }

            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Only the token and the API version are copied from the request; no other request field is
     * sent with the reasons call.
     */
    private Map<String, String> buildReasonParamsMap(BaseRequest request) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", request.getToken());
        paramsMap.put("version", request.getApiVersion());
        return paramsMap;
    }

    /**
     * The caller supplies the full parameter map. The reply's error code picks the view callback.
     * A code of 0 reports success with the server message. A code of 4518 opens the VIP dialog
     * tagged lose_interest. A code of -10030 passes the message, and the code as the string
     * "-10030", to onVipTooLow. Any other code shows the server message as an error.
     */
    public void loseInterest(Map<String, String> paramsMap) {
        HuntApi.getInstance().loseInterest(paramsMap, new HuntApi.OnLoseInterestListener() {
            @Override
            public void onLoseInterest(LoseInterestResponse response) {
                if (isViewAttached()) {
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
     * Passes the caller's map straight through and hands the whole response to the view, so
     * working out what the result means is left to the view.
     */
    public void checkWx(Map<String, String> map) {
        ChatApi.getInstance().checkWx(map, new ChatApi.OnCheckWxListener() {
            @Override
            public void onReturn(CheckWxResponse response) {
                if (isViewAttached()) {
                    getView().onCheckWxReturn(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Sends only to_uid with the request; the response is forwarded to the view unchanged.
     */
    public void agreeExchangeWx(String uid) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("to_uid", uid);
        ChatApi.getInstance().agreeExchangeWx(paramsMap, new ChatApi.OnAgreeExchangeWxListener() {
            @Override
            public void onSuccess(ExchangeWxResponse response) {
                if (isViewAttached()) {
                    getView().onAgreeExchangeWxReturn(response);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Shows a loading state, then asks the profile API to blacklist the given uid. In the reply
     * JSON, err 0 triggers onAddToBlackSuccess and any other err shows the reply's msg. A reply
     * that fails to parse is only printed.
     */
    public void addToBlack(String uid) {
        getView().showLoading(false);
        String uids = uid;
        uids = SystemUtil.md5Hex(uids).toLowerCase();
        TaProfileApi.getInstance().addToBlack(uid, new TaProfileApi.AddToBlackListener() {

            @Override
            public void onSuccess(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int errCode = jsonObject.getInt("err");
                    if (errCode == 0) {
                        if (isViewAttached()) {
                            getView().onAddToBlackSuccess();

                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError(jsonObject.getString("msg"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // On a request failure the message depends on connectivity at that moment.
                    // With no network the user sees the no_net_connect text; otherwise the failure
                    // is reported as a server error.
                    boolean connected = NetUtil.isNetworkConnected(MYApplication.getInstance());
                    if (!connected) {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }

            }
        });


    }

}
