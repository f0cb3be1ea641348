/*
 * Drives the dynamic detail screen: each public method turns a request object into a flat string
 * map, hands it to a singleton API with an anonymous listener, and forwards the outcome to
 * DynamicDetailView. A response with error code 0 goes to the view's success method, and any other
 * code goes to its fail method with the server message. Every getView call inside a callback is
 * guarded by isViewAttached, so a result that arrives while no view is attached does not reach the
 * view. The class declares no fields of its own and only shares the view held by DefaultPresenter.
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.common.api.PermissionApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.love.api.DeleteCommentApi;
import com.mt.marryyou.module.love.api.DynamicPraiseApi;
import com.mt.marryyou.module.love.api.GetDynamicDetailApi;
import com.mt.marryyou.module.love.api.SenMessageApi;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.GetDynamicRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DynamicDetailResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.mt.marryyou.module.love.view.DynamicDetailView;
import com.mt.marryyou.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DynamicDetailPresenter extends DefaultPresenter<DynamicDetailView> {




    /**
     * 检查权限
     */
    public void checkPermision(final PermissionRequest request, Boolean comeFrom) {
        getView().showLoading(false);
        // The listener receives the raw JSON reply text rather than a parsed response object, so
        // decoding and dispatch happen here.
        PermissionApi.getInstance().checkPermission(request, new PermissionApi.OnCheckPermissionListener() {
            @Override
            public void onCheckPermissonResponse(String content) {
                try {
                    // The reply must hold an integer err and a string msg; otherwise getInt or
                    // getString throws, and the catch below reports a generic error instead of
                    // dispatching.
                    JSONObject jsonObject = new JSONObject(content);
                    int errCode = jsonObject.getInt("err");
                    String msg = jsonObject.getString("msg");
                    if (isViewAttached()) {
                        // err decides the view action: 0 grants the request's power type, positive
                        // codes show msg in a plain dialog, and negative codes are matched by band
                        // or exact value. For example, -20005 falls in the -20000 to -29999 band
                        // and opens profile editing.
                        if (errCode == 0) {
                            getView().checkPermisionSuccess(request.getPowerType());
                        } else if (errCode > 0) {
                            //TODO 正常提示
                            getView().showNormalDialog(msg);
                        } else if (errCode <= -10000 && errCode > -20000) {
                            // -10027 is tested inside the -10000 to -19999 band, so it gets the
                            // message-specific VIP dialog, while a code such as -10003 falls
                            // through to the general showVipDialog.
                            if (errCode == -10027) {
                                //私信的会员提示，点击的时候判断一下
                                getView().showMessageVipDialog(request.getPowerType());
                            } else {
                                getView().showVipDialog(request.getPowerType());
                            }
                        } else if (errCode <= -20000 && errCode > -30000) {
                            // 完善资料
                            getView().toEditPersonalInfo();
                        } else if (errCode == -50000) {
                            // This branch passes the server msg through, as the positive-code and
                            // fallback branches do; the other branches pass only the power type or
                            // nothing.
                            getView().noticeUcoinNotEnough(msg);
                        } else if (errCode == -40000) {
                            // 上传征婚证
                            getView().toUploadIdcard();
                        }else if (errCode == -60000){
                            //上传视频
                            getView().guideToUploadVideo();
                        } else if (errCode == -10025 || errCode == -10024) {
                            getView().noMatchPermission();
                        } else {
                            // Codes that match no branch, such as -30001 or -45000, are shown to
                            // the user as an error with msg.
                            getView().showError(msg);
                        }
                    }
                } catch (Exception e) {
                    // A malformed reply is logged and reported through the presenter's generic
                    // showError rather than reaching any permission branch.
                    e.printStackTrace();
                    showError();
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure gets the same generic showError that is used for unparseable
                // replies.
                showError();
            }

        });
    }

    /**
     * Builds the detail query from d_id, with page and count turned into strings by concatenation.
     * Java picks this overload for a GetDynamicRequest argument; the overload taking
     * DeleteCommentRequest further down builds the delete map instead.
     */
    private Map<String ,String> buildDeleteCommentParams(GetDynamicRequest loveDynamicRequest){
        Map<String,String> params = new HashMap<>();
        params.put("d_id",loveDynamicRequest.getD_id());
        params.put("page",loveDynamicRequest.getPage()+"");
        params.put("count",loveDynamicRequest.getCount()+"");
        return params;
    }

    /**
     * Fetches the detail page selected by d_id, page and count. A non-zero errCode goes to
     * getDetailFail with the server message.
     */
    public void getDynamicDetail(boolean pullToRefresh, GetDynamicRequest loveDynamicRequest, boolean loadMore){
        GetDynamicDetailApi.
                getInstance().
                loadData(buildDeleteCommentParams(loveDynamicRequest)
                        , new GetDynamicDetailApi.OnLoadSquareListener() {
                    @Override
                    public void onLoadSquareSuccess(DynamicDetailResponse response) {
                        if (isViewAttached()) {
                            if (response.getErrCode() == 0) {
                                getView().getDetailSuccess(response);
                            } else {
                                getView().getDetailFail(response.getErrMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // A transport failure shows the generic error and, if the view is still
                        // attached, switches to the error view. A non-zero errCode only calls
                        // getDetailFail.
                        showError();
                        if (isViewAttached()) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * Praising a dynamic needs only its d_id.
     */
    private Map<String ,String> buildCommentPraiseParams(DynamicPraiseRequest dynamicPraiseRequest){
        Map<String,String> params = new HashMap<>();
        params.put("d_id",dynamicPraiseRequest.getD_id());
        return params;
    }

    public void dynamicPraise(DynamicPraiseRequest dynamicPraiseRequest){
        // When there is no view, the request is skipped entirely, so nothing is sent and no
        // callback fires.
        if (null != getView()) {
            DynamicPraiseApi.getInstance().loadData(buildCommentPraiseParams(dynamicPraiseRequest)
                    , new DynamicPraiseApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(CommentPraiseResponse response) {
                    if (isViewAttached()){
                        if (response.getErrCode() == 0) {
                            getView().commentPraiseSuccess(response);
                        } else {
                            getView().commentPraiseFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()){
                        // Throwable.getMessage can return null, so the exception's toString (its
                        // class name, plus the message when present) is shown instead.
                        getView().showError(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                }
            });
        }
    }

    /**
     * Sends comment_content for the dynamic d_id, optionally addressed through to_uid and id. A
     * transport error switches to the error view instead of showing a message.
     */
    public void sendLoveMessage(SendMessageRequest sendMessageRequest){
        if (null != getView()) {
            SenMessageApi.getInstance().loadData(buildSendMessageParams(sendMessageRequest)
                    , new SenMessageApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(SendMessageResponse response) {
                    if (isViewAttached()){
                        if (response.getErrCode() == 0) {
                            getView().sendMessageSuccess(response);
                        } else {
                            getView().sendMessageFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()){
                        getView().showErrorView();
                    }
                }
            });
        }
    }

    private Map<String ,String> buildSendMessageParams(SendMessageRequest sendMessageRequest){
        Map<String,String> params = new HashMap<>();
        params.put("d_id",sendMessageRequest.getD_id());
        // to_uid and id are added only when TextUtil.notNull accepts them, so a plain comment
        // sends just d_id and comment_content. Those two keys are always put, even when their
        // values are null, which HashMap allows.
        if (TextUtil.notNull(sendMessageRequest.getTo_uid()))
            params.put("to_uid",sendMessageRequest.getTo_uid());
        if (TextUtil.notNull(sendMessageRequest.getId()))
            params.put("id",sendMessageRequest.getId());
        params.put("comment_content",sendMessageRequest.getComment_content());
        return params;
    }

    /**
     * Java picks this overload for a DeleteCommentRequest; the comment is identified only by its
     * id.
     */
    private Map<String ,String> buildDeleteCommentParams(DeleteCommentRequest deleteCommentRequest){
        Map<String,String> params = new HashMap<>();
        params.put("id",deleteCommentRequest.getId());
        return params;
    }

    /**
     * Uses the same no-view guard and errCode dispatch as dynamicPraise, but a transport error
     * switches to the error view rather than showing the exception message.
     */
    public void deleteComment(DeleteCommentRequest deleteCommentRequest){
        if (null != getView()) {
            DeleteCommentApi.getInstance().loadData(buildDeleteCommentParams(deleteCommentRequest)
                    , new DeleteCommentApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(DeleteCommentResponse response) {
                    if (isViewAttached()){
                        if (response.getErrCode() == 0) {
                            getView().deleteCommentSuccess(response);
                        } else {
                            getView().deleteCommentFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()){
                        getView().showErrorView();
                    }
                }
            });
        }
    }
}
