/*
 * Drives the screen listing the user's own dynamics. It loads that list page by page and sends
 * comments, praises, comment and dynamic deletions and dynamicCai requests for it. Each public
 * method builds a string parameter map and hands it to a singleton API with an anonymous listener.
 * That listener reports back only while the view is still attached, treating errCode 0 as success
 * and any other code as a failure carrying the server's message. The one piece of shared state is
 * maxTime, a cursor that a refresh resets and fills from its response and that later load-more
 * calls reuse.
 */
package com.mt.marryyou.module.love.presenter;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.api.DeleteCommentApi;
import com.mt.marryyou.module.love.api.DeleteDynamicApi;
import com.mt.marryyou.module.love.api.DynamicPraiseApi;
import com.mt.marryyou.module.love.api.GetMyDynamicApi;
import com.mt.marryyou.module.love.api.SenMessageApi;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DeleteDynamicRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.GetMyDynamicRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DeleteDynamicResponse;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.mt.marryyou.module.love.view.MyDynamicView;
import com.mt.marryyou.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class MyDynamicPresenter extends PermissionPersenter<MyDynamicView> {

    /**
     * Cursor sent as max_time with every list request; it holds "0" until a refresh response
     * supplies the server's max_time, and it keeps that value across load-more calls.
     */
    private String maxTime = "0";

    /**
     * pullToRefresh only suppresses showLoading; loadMore decides whether the cursor is reset
     * before sending and whether it is overwritten from the response. Trace: a refresh sends
     * max_time "0" and stores the response's max_time, say "T". Each following load-more sends "T"
     * again, because load-more responses never update the cursor, so only the request's page and
     * count differ between those calls.
     */
    public void loadData(boolean pullToRefresh, GetMyDynamicRequest loveDynamicRequest, final boolean loadMore) {
        if (!pullToRefresh && isViewAttached()) {
            getView().showLoading();
        }
        // A call that is not a load-more always restarts from "0", discarding any cursor kept from
        // an earlier refresh.
        if (!loadMore) {
            maxTime = "0";
        }
        // Covers a null or empty max_time stored from an earlier response, since TextUtils.isEmpty
        // is true for both; the request then falls back to "0".
        if (TextUtils.isEmpty(maxTime)) {
            maxTime = "0";
        }
        // The cursor is written into the caller's request object, and buildParams reads it back
        // from there.
        loveDynamicRequest.setMaxTime(maxTime);
        GetMyDynamicApi.getInstance().loadData(buildParams(loveDynamicRequest), new GetMyDynamicApi.OnLoadSquareListener() {
            @Override
            public void onLoadSquareSuccess(LoveDynamicResponse response) {
                // Results that arrive after the view detached are dropped entirely, so in that
                // case maxTime is also left unchanged.
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (!loadMore) {
                            maxTime = response.getLoveDynamicInfo().getMax_time();
                        }
                        getView().loadDataSuccess(response, loadMore);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // The inherited showError() runs whether or not a view is attached; showErrorView
                // is only called while attached.
                showError();
                if (isViewAttached()) {
                    getView().showErrorView();
                }
            }
        });
    }

    /**
     * Every value is a string: page and count become text by concatenation, so page 2 is sent as
     * "2". The version comes from MYApi rather than from the request.
     */
    private Map<String, String> buildParams(GetMyDynamicRequest loveDynamicRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("token", loveDynamicRequest.getToken());
        params.put("version", MYApi.getApiVersion());
        params.put("max_time", loveDynamicRequest.getMaxTime());
        params.put("page", loveDynamicRequest.getPage() + "");
        params.put("count", loveDynamicRequest.getCount() + "");
        return params;
    }

    /**
     * 发送留言请求参数
     */

    private Map<String, String> buildSendMessageParams(SendMessageRequest sendMessageRequest) {
        // d_id and comment_content are always put as given; to_uid and id are added only when
        // TextUtil.notNull accepts them, so the map holds at least two keys and at most four.
        Map<String, String> params = new HashMap<>();
        params.put("d_id", sendMessageRequest.getD_id());
        if (TextUtil.notNull(sendMessageRequest.getTo_uid())){
            params.put("to_uid", sendMessageRequest.getTo_uid());
        }
        if (TextUtil.notNull(sendMessageRequest.getId())) {
            params.put("id", sendMessageRequest.getId());
        }
        params.put("comment_content", sendMessageRequest.getComment_content());

        return params;
    }

    /**
     * Unlike loadData, this checks getView() before sending and shows loading first. A non-zero
     * errCode goes to sendMessageFail and an exception to showErrorView. Nothing is sent at all
     * when no view is set.
     */
    public void sendLoveMessage(SendMessageRequest sendMessageRequest) {
        if (getView() != null){
            getView().showLoading();
            SenMessageApi.getInstance().loadData(buildSendMessageParams(sendMessageRequest), new SenMessageApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(SendMessageResponse response) {
                    if (isViewAttached()){
                        if (response.getErrCode() == 0){
                            getView().sendMessageSuccess(response);
                        }else{
                            getView().sendMessageFail(response.getErrMsg());
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if(isViewAttached()){
                        getView().showErrorView();
                    }
                }
            });
        }
    }


    /**
     * 赞
     */
    private Map<String, String> buildCommentPraiseParams(DynamicPraiseRequest deleteCommentRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("d_id", deleteCommentRequest.getD_id());
        return params;
    }


    // 赞
    public void dynamicPraise(DynamicPraiseRequest deleteCommentRequest) {
        // No loading indicator is shown here. An exception shows its message, falling back to
        // toString() when getMessage() is null, so the view never receives null text.
        if (getView() != null){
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
                    if (isViewAttached()){
                        getView().showError(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                }
            });
        }
    }


    /**
     * 删除评论
     */
    private Map<String, String> buildDeleteCommentParams(DeleteCommentRequest deleteCommentRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("id", deleteCommentRequest.getId());
        return params;
    }


    // 删除评论
    public void deleteComment(DeleteCommentRequest deleteCommentRequest) {
        // Shows loading, then routes a non-zero errCode to deleteCommentFail and an exception to
        // showErrorView; a comment is identified by its id alone.
        if (getView() != null){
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
                    if (isViewAttached()){
                        getView().showErrorView();
                    }
                }
            });
        }
    }


    /**
     * The overload is chosen by the argument's static type: a DeleteDynamicRequest sends d_id,
     * whereas the DeleteCommentRequest version sends id.
     */
    private Map<String, String> buildDeleteCommentParams(DeleteDynamicRequest deleteDynamicRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("d_id", deleteDynamicRequest.getD_id());
        return params;
    }

    // 删除动态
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
     * 踩动态
     */
    public void dynamicCai(String dynamicId){
        // Guarded by isViewAttached rather than getView(). No parameter map is built; the id goes
        // straight to DynamicPraiseApi.dynamicCai, and an exception only reaches the inherited
        // showError().
        if (isViewAttached()){
            DynamicPraiseApi.getInstance().dynamicCai(dynamicId, new MYApi.OnLoadListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    if (isViewAttached()){
                        if (response.getErrCode() == 0){
                            getView().onCaiDynamicSuccess(response);
                        }else{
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

}
