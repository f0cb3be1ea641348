/*
 * Presents the love-dynamic feed and the actions on its items to a LoveView: it turns request
 * objects into string parameter maps, hands them to singleton API objects, and routes each
 * asynchronous result back to the view. Three feed loaders (general, by type, by topic) share the
 * maxTime and lastTime paging cursors, so a refresh has to run before a load-more call can page
 * past it. Most of the other methods pair a private builder with one API call and map errCode 0 to
 * a success callback and any other code to a failure callback. Callbacks that call getView() check
 * isViewAttached first, because results arrive after the call has returned.
 */
package com.mt.marryyou.module.love.presenter;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.api.DeleteCommentApi;
import com.mt.marryyou.module.love.api.DeleteDynamicApi;
import com.mt.marryyou.module.love.api.DynamicPraiseApi;
import com.mt.marryyou.module.love.api.GetDynamicNumberApi;
import com.mt.marryyou.module.love.api.GetLoveDynamicApi;
import com.mt.marryyou.module.love.api.JoinIntrestApi;
import com.mt.marryyou.module.love.api.PowerViewApi;
import com.mt.marryyou.module.love.api.ReportDynamicApi;
import com.mt.marryyou.module.love.api.SenMessageApi;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DeleteDynamicRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.DynamicTypeRequest;
import com.mt.marryyou.module.love.request.GetDynamicNumberRequest;
import com.mt.marryyou.module.love.request.JoinIntrestRequest;
import com.mt.marryyou.module.love.request.LoveDynamicRequest;
import com.mt.marryyou.module.love.request.PowerViewRequest;
import com.mt.marryyou.module.love.request.ReportDynamicRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
import com.mt.marryyou.module.love.request.TopicDynamicRequest;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DeleteDynamicResponse;
import com.mt.marryyou.module.love.response.GetDynamicNumberResponse;
import com.mt.marryyou.module.love.response.JoinIntrestResponse;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.mt.marryyou.module.love.response.PowerViewResponse;
import com.mt.marryyou.module.love.response.ReportResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.mt.marryyou.module.love.view.LoveView;
import com.mt.marryyou.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class LovePresenter extends PermissionPersenter<LoveView> {
    /**
     * Paging cursor sent as max_time. It is reset to "0" on every refresh and replaced by the
     * response's max_time after a successful refresh. It is shared by loadData,
     * loadDynamicTypeList and loadTopicDynamicList.
     */
    private String maxTime = "0";
    /**
     * Sent as last_time. Unlike maxTime, a refresh does not reset it unless maxTime is empty, so a
     * refresh sends the previous lastTime until its response replaces it.
     */
    private String lastTime = "0";

    /**
     * pullToRefresh is not read here; isLoadMore alone decides paging. Example: a refresh sends
     * max_time=0 with the current lastTime; if the response carries max_time "1700", both cursors
     * become "1700", and the next load-more sends max_time=1700 and last_time=1700. Load-more
     * responses leave the cursors as they are.
     */
    public void loadData(final boolean pullToRefresh, LoveDynamicRequest loveDynamicRequest, final boolean isLoadMore) {
        if (!isLoadMore) {
            maxTime = "0";
        }
        // TextUtils.isEmpty is true for null or "", which is the case when the last refresh
        // response held no max_time. Both cursors then fall back to "0", so the request never
        // carries an empty or null cursor.
        if (TextUtils.isEmpty(maxTime)) {
            maxTime = "0";
            lastTime = "0";
        }
        // The cursors are written into the request object because buildParams reads them from
        // there. These two setters must therefore run before buildParams is called.
        loveDynamicRequest.setMaxTime(maxTime);
        loveDynamicRequest.setLast_time(lastTime);
        // The listener runs after this method returns. That is why isLoadMore is final: it is
        // captured for use inside the callback.
        GetLoveDynamicApi.getInstance().loadData(buildParams(loveDynamicRequest), new GetLoveDynamicApi.OnLoadSquareListener() {
            @Override
            public void onLoadSquareSuccess(LoveDynamicResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (!isLoadMore) {
                            // Only a successful refresh moves the cursors. Errors and load-more
                            // pages leave them untouched, so a failed load-more can be retried
                            // with the same cursor.
                            maxTime = response.getLoveDynamicInfo().getMax_time();
                            lastTime = response.getLoveDynamicInfo().getMax_time();
                        }
                        getView().loadDataSuccess(response, isLoadMore);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // showError() comes from the base presenter and runs even when no view is
                // attached. The error view is shown only when one is attached.
                showError();
                if (isViewAttached()) {
                    getView().showErrorView();
                }
            }
        });
    }

    /**
     * Maps the request to the feed's form fields. Numeric getters are turned into text by
     * appending "". query_uid is added only when TextUtil.notNull accepts it, so an absent id is
     * left out rather than sent.
     */
    private Map<String, String> buildParams(LoveDynamicRequest loveDynamicRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("token", loveDynamicRequest.getToken());
        loveParams.put("version", MYApi.getApiVersion());
        loveParams.put("max_time", loveDynamicRequest.getMaxTime());
        loveParams.put("last_time", loveDynamicRequest.getLast_time());
        loveParams.put("gender", loveDynamicRequest.getGender() + "");
        loveParams.put("view_status", loveDynamicRequest.getView_status() + "");
        loveParams.put("page", loveDynamicRequest.getPage() + "");
        loveParams.put("count", loveDynamicRequest.getCount() + "");
        if (TextUtil.notNull(loveDynamicRequest.getQuery_uid())) {
            loveParams.put("query_uid", loveDynamicRequest.getQuery_uid());
        }
        return loveParams;
    }


    /**
     * Same base fields as buildParams without view_status and query_uid, plus image_video.
     * image_video is always put, whatever its value.
     */
    private Map<String, String> buildDynamicTypeParams(DynamicTypeRequest loveDynamicRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("token", loveDynamicRequest.getToken());
        loveParams.put("version", MYApi.getApiVersion());
        loveParams.put("max_time", loveDynamicRequest.getMaxTime());
        loveParams.put("last_time", loveDynamicRequest.getLast_time());
        loveParams.put("gender", loveDynamicRequest.getGender() + "");
        loveParams.put("page", loveDynamicRequest.getPage() + "");
        loveParams.put("count", loveDynamicRequest.getCount() + "");
        loveParams.put("image_video", loveDynamicRequest.getImage_video());
        return loveParams;
    }

    /**
     * Same base fields as buildDynamicTypeParams, with t_id in place of image_video.
     */
    private Map<String, String> buildTopicParams(TopicDynamicRequest loveDynamicRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("token", loveDynamicRequest.getToken());
        loveParams.put("version", MYApi.getApiVersion());
        loveParams.put("max_time", loveDynamicRequest.getMaxTime());
        loveParams.put("last_time", loveDynamicRequest.getLast_time());
        loveParams.put("gender", loveDynamicRequest.getGender() + "");
        loveParams.put("page", loveDynamicRequest.getPage() + "");
        loveParams.put("count", loveDynamicRequest.getCount() + "");
        loveParams.put("t_id", loveDynamicRequest.getT_id() + "");
        return loveParams;
    }

    /**
     * Same cursor handling as loadData, but for the typed feed. Because the cursors are shared, a
     * load-more here after a refresh of another list pages with that list's cursor.
     */
    public void loadDynamicTypeList(DynamicTypeRequest loveDynamicRequest, final boolean isLoadMore) {
        if (!isLoadMore) {
            maxTime = "0";
        }
        if (TextUtils.isEmpty(maxTime)) {
            maxTime = "0";
            lastTime = "0";
        }
        loveDynamicRequest.setMaxTime(maxTime);
        loveDynamicRequest.setLast_time(lastTime);
        GetLoveDynamicApi.getInstance().loadTypeDynamicList(buildDynamicTypeParams(loveDynamicRequest), new MYApi.OnLoadListener<LoveDynamicResponse>() {
            @Override
            public void onSuccess(LoveDynamicResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (!isLoadMore) {
                            maxTime = response.getLoveDynamicInfo().getMax_time();
                            lastTime = response.getLoveDynamicInfo().getMax_time();
                        }
                        getView().loadDataSuccess(response, isLoadMore);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
                if (isViewAttached()) {
                    getView().showErrorView();
                }
            }
        });
    }

    /**
     * Topic variant of the same paging pattern. It reads and writes the same maxTime and lastTime
     * as the other two loaders.
     */
    public void loadTopicDynamicList(TopicDynamicRequest loveDynamicRequest, final boolean isLoadMore) {
        if (!isLoadMore) {
            maxTime = "0";
        }
        if (TextUtils.isEmpty(maxTime)) {
            maxTime = "0";
            lastTime = "0";
        }
        loveDynamicRequest.setMaxTime(maxTime);
        loveDynamicRequest.setLast_time(lastTime);
        GetLoveDynamicApi.getInstance().loadTopicDynamicList(buildTopicParams(loveDynamicRequest), new MYApi.OnLoadListener<LoveDynamicResponse>() {
            @Override
            public void onSuccess(LoveDynamicResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (!isLoadMore) {
                            maxTime = response.getLoveDynamicInfo().getMax_time();
                            lastTime = response.getLoveDynamicInfo().getMax_time();
                        }
                        getView().loadDataSuccess(response, isLoadMore);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
                if (isViewAttached()) {
                    getView().showErrorView();
                }
            }
        });
    }

    /**
     * Overloaded with the DeleteDynamicRequest version further down, and Java picks the overload
     * by the argument's declared type. This one sends the comment's id field.
     */
    private Map<String, String> buildDeleteCommentParams(DeleteCommentRequest deleteCommentRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("id", deleteCommentRequest.getId());
        return loveParams;
    }

    /**
     * Does nothing when no view is set. showLoading is called before the request. Server success
     * and failure go to separate view methods, while a transport error only shows the error view.
     */
    public void deleteComment(DeleteCommentRequest deleteCommentRequest) {
        if (getView() != null) {
            getView().showLoading();
            DeleteCommentApi.getInstance().loadData(buildDeleteCommentParams(deleteCommentRequest), new DeleteCommentApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(DeleteCommentResponse response) {
                    if (isViewAttached()) {
                        if (response.getErrCode() == 0) {
                            getView().deleteCommentSuccess(response);
                        } else {
                            getView().deleteCommentFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()) {
                        getView().showErrorView();
                    }
                }
            });
        }
    }


    private Map<String, String> buildCommentPraiseParams(DynamicPraiseRequest deleteCommentRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("d_id", deleteCommentRequest.getD_id());
        return loveParams;
    }

    /**
     * Sends only d_id. Unlike deleteComment it shows no loading state.
     */
    public void dynamicPraise(DynamicPraiseRequest deleteCommentRequest) {
        if (getView() != null) {
            DynamicPraiseApi.getInstance().loadData(buildCommentPraiseParams(deleteCommentRequest), new DynamicPraiseApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(CommentPraiseResponse response) {
                    if (isViewAttached()) {
                        if (response.getErrCode() == 0) {
                            getView().commentPraiseSuccess(response);
                        } else {
                            getView().commentPraiseFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    // A transport error here goes only to the base showError(), and the view gets
                    // no call.
                    showError();
                }
            });
        }
    }

    /**
     * Sends the dynamic id and inform_type exactly as the request holds them.
     */
    private Map<String, String> buildReportParams(ReportDynamicRequest deleteCommentRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("d_id", deleteCommentRequest.getD_id());
        loveParams.put("inform_type", deleteCommentRequest.getInform_type());
        return loveParams;
    }

    public void reportDynamic(ReportDynamicRequest deleteCommentRequest) {
        if (getView() != null) {
            ReportDynamicApi.getInstance().loadData(buildReportParams(deleteCommentRequest), new ReportDynamicApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(ReportResponse response) {
                    if (isViewAttached()) {
                        if (response.getErrCode() == 0) {
                            getView().reportSuccess(response);
                        } else {
                            getView().reportFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    // Exception messages can be null, so the exception's toString is shown
                    // instead. toString includes the class name, so the view always gets some
                    // text.
                    if (isViewAttached())
                        getView().showError(e.getMessage() == null ? e.toString() : e.getMessage());
                }
            });
        }
    }

    /**
     * The id field is fixed at "1" whatever the request contains; only to_uid comes from the
     * request.
     */
    private Map<String, String> buildIntrestParams(JoinIntrestRequest joinIntrestRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("to_uid", joinIntrestRequest.getTo_uid());
        loveParams.put("id", "1");
        return loveParams;
    }

    /**
     * Guarded by getView() != null and shows no loading state before the request.
     */
    public void joinIntrest(JoinIntrestRequest joinIntrestRequest) {
        if (getView() != null) {
            JoinIntrestApi.getInstance().loadData(buildIntrestParams(joinIntrestRequest), new JoinIntrestApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(JoinIntrestResponse response) {
                    if (isViewAttached()) {
                        // There are three outcomes. Code 0 goes to joinIntrestSuccess. Code -10030
                        // goes to onVipTooLow, which receives the whole response rather than just
                        // the message. Any other code goes to joinIntrestFail with the server
                        // message.
                        if (response.getErrCode() == 0) {
                            getView().joinIntrestSuccess(response);
                        } else if (response.getErrCode() == -10030) {
                            // VIP level too low
                            getView().onVipTooLow(response);
                        } else {
                            getView().joinIntrestFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage() == null ? e.toString() : e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Sends only the target user's to_uid.
     */
    private Map<String, String> buildPowerViewParams(PowerViewRequest powerViewRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("to_uid", powerViewRequest.getTo_uid());
        return loveParams;
    }

    /**
     * Shows no loading state. The outcome mapping matches reportDynamic, including the
     * null-message fallback on transport errors.
     */
    public void powerView(PowerViewRequest powerViewRequest) {
        if (getView() != null) {
            PowerViewApi.getInstance().loadData(buildPowerViewParams(powerViewRequest), new PowerViewApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(PowerViewResponse response) {
                    if (isViewAttached()) {
                        if (response.getErrCode() == 0) {
                            getView().powerViewSuccess(response);
                        } else {
                            getView().powerViewFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage() == null ? e.toString() : e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * d_id and comment_content are always put. to_uid and id are put only when TextUtil.notNull
     * accepts them, so one builder serves messages both with and without a target user or id.
     */
    private Map<String, String> buildSendMessageParams(SendMessageRequest sendMessageRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("d_id", sendMessageRequest.getD_id());
        if (TextUtil.notNull(sendMessageRequest.getTo_uid()))
            loveParams.put("to_uid", sendMessageRequest.getTo_uid());
        loveParams.put("comment_content", sendMessageRequest.getComment_content());
        if (TextUtil.notNull(sendMessageRequest.getId()))
            loveParams.put("id", sendMessageRequest.getId());
        return loveParams;
    }

    /**
     * Shows loading, then routes errCode 0 to sendMessageSuccess and any other code to
     * sendMessageFail with the server message. A transport error shows the error view.
     */
    public void sendLoveMessage(SendMessageRequest sendMessageRequest) {
        if (getView() != null) {
            getView().showLoading();
            SenMessageApi.getInstance().loadData(buildSendMessageParams(sendMessageRequest), new SenMessageApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(SendMessageResponse response) {
                    if (isViewAttached()) {
                        if (response.getErrCode() == 0) {
                            getView().sendMessageSuccess(response);
                        } else {
                            getView().sendMessageFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()) {
                        getView().showErrorView();
                    }
                }
            });
        }
    }

    /**
     * The request argument is not read; the call goes out with an empty parameter map.
     */
    private Map<String, String> buildGetDynamicNumberParams(GetDynamicNumberRequest getDynamicNumberRequest) {
        return new HashMap<>();
    }

    /**
     * Shows loading before the request, like deleteComment.
     */
    public void getDynamicNumber(GetDynamicNumberRequest getDynamicNumberRequest) {
        if (getView() != null) {
            getView().showLoading();
            GetDynamicNumberApi.getInstance().loadData(buildGetDynamicNumberParams(getDynamicNumberRequest), new GetDynamicNumberApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(GetDynamicNumberResponse response) {
                    if (isViewAttached()) {
                        // A nonzero error code produces no view call at all; only code 0 reaches
                        // the view.
                        if (response.getErrCode() == 0) {
                            getView().getDynamicNumberSuccess(response);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()) {
                        getView().showErrorView();
                    }
                }
            });
        }
    }

    /**
     * Overload of the comment builder for DeleteDynamicRequest. It sends d_id rather than id.
     */
    private Map<String, String> buildDeleteCommentParams(DeleteDynamicRequest deleteDynamicRequest) {
        Map<String, String> loveParams = new HashMap<>();
        loveParams.put("d_id", deleteDynamicRequest.getD_id());
        return loveParams;
    }

    /**
     * Same flow as deleteComment: loading first, then separate success and failure calls, and the
     * error view on transport errors.
     */
    public void deleteDynamic(DeleteDynamicRequest deleteDynamicRequest) {
        if (getView() != null) {
            getView().showLoading();
            DeleteDynamicApi.getInstance().loadData(buildDeleteCommentParams(deleteDynamicRequest), new DeleteDynamicApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(DeleteDynamicResponse response) {
                    if (isViewAttached()) {
                        if (response.getErrCode() == 0) {
                            getView().deleteDynamicSuccess(response);
                        } else {
                            getView().deleteDynamicFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()) {
                        getView().showErrorView();
                    }
                }
            });
        }
    }


    /**
     * Passes d_id straight to DynamicPraiseApi.dynamicCai without building a parameter map. It is
     * guarded by isViewAttached rather than getView() != null, and its result arrives as a plain
     * BaseResponse.
     */
    public void dynamicCai(String d_id) {
        if (isViewAttached()) {
            DynamicPraiseApi.getInstance().dynamicCai(d_id, new MYApi.OnLoadListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (isViewAttached()) {
                        if (response.getErrCode() == 0) {
                            getView().onCaiDynamicSuccess(response);
                        } else {
                            getView().showError(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception error) {
                    // Transport errors go only to the base showError(), with no view call.
                    showError();
                }
            });
        }
    }
}
