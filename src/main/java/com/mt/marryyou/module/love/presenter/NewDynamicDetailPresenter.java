/*
 * Backs the detail screen of one dynamic: it fetches that dynamic's detail and sends comment
 * deletions, new comments, praises and dynamicCai requests. Each method passes a parameter map or
 * id to a singleton API. While the view is attached, the callback forwards errCode 0 to a success
 * callback and any other code to showError with the server's message, and exceptions go to the
 * inherited showError(). No state is kept between calls, so the methods can run in any order.
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.api.DeleteCommentApi;
import com.mt.marryyou.module.love.api.DynamicPraiseApi;
import com.mt.marryyou.module.love.api.GetDynamicDetailApi;
import com.mt.marryyou.module.love.api.SenMessageApi;
import com.mt.marryyou.module.love.request.DeleteCommentRequest;
import com.mt.marryyou.module.love.request.DynamicPraiseRequest;
import com.mt.marryyou.module.love.request.SendMessageRequest;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DynamicDetailResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;
import com.mt.marryyou.module.love.view.NewDynamicDetailView;
import com.mt.marryyou.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class NewDynamicDetailPresenter extends PermissionPersenter<NewDynamicDetailView> {


    /**
     * A server-side failure passes both errCode and errMsg to onLoadDetailError, so the view can
     * tell codes apart. No loading indicator is shown, and no view check is made before sending.
     */
    public void loadDetail(String dynamicId) {
        GetDynamicDetailApi.getInstance().loadData(buildParams(dynamicId), new GetDynamicDetailApi.OnLoadSquareListener() {
            @Override
            public void onLoadSquareSuccess(DynamicDetailResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().getDetailSuccess(response);
                    } else {
                        getView().onLoadDetailError(response.getErrCode(), response.getErrMsg());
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
     * Paging is fixed at page "1" with count "1000", so the detail arrives in a single request and
     * no cursor or page number is tracked.
     */
    private Map<String, String> buildParams(String dynamicId) {
        Map<String, String> params = new HashMap<>();
        params.put("d_id", dynamicId);
        params.put("page", "1");
        params.put("count", "1000");
        return params;
    }

    // 删除评论
    public void deleteComment(DeleteCommentRequest request) {
        // This is the only method here that checks getView() before sending; it shows no loading
        // indicator and reports failures through showError.
        if (getView() != null) {
            DeleteCommentApi.getInstance().loadData(buildDeleteCommentParams(request), new DeleteCommentApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(DeleteCommentResponse response) {
                    if (isViewAttached()) {
                        if (response.getErrCode() == 0) {
                            getView().deleteCommentSuccess(response);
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

    private Map<String, String> buildDeleteCommentParams(DeleteCommentRequest deleteCommentRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("id", deleteCommentRequest.getId());
        return params;
    }


    /**
     * 发送评论
     */

    private Map<String, String> buildSendMessageParams(SendMessageRequest sendMessageRequest) {
        // d_id and comment_content are always put; to_uid and id are added only when
        // TextUtil.notNull accepts them.
        Map<String, String> params = new HashMap<>();
        params.put("d_id", sendMessageRequest.getD_id());
        if (TextUtil.notNull(sendMessageRequest.getTo_uid())) {
            params.put("to_uid", sendMessageRequest.getTo_uid());
        }
        if (TextUtil.notNull(sendMessageRequest.getId())) {
            params.put("id", sendMessageRequest.getId());
        }
        params.put("comment_content", sendMessageRequest.getComment_content());
        return params;
    }

    // 发送评论
    public void sendLoveMessage(SendMessageRequest sendMessageRequest) {
        // Sent without checking for a view first; the isViewAttached test in the callback keeps
        // late results from reaching a detached view.
        SenMessageApi.getInstance().loadData(buildSendMessageParams(sendMessageRequest), new SenMessageApi.OnLoadSquareListener() {
            @Override
            public void onLoadSquareSuccess(SendMessageResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().sendMessageSuccess(response);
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
     * 赞
     */
    private Map<String, String> buildCommentPraiseParams(DynamicPraiseRequest deleteCommentRequest) {
        Map<String, String> params = new HashMap<>();
        params.put("d_id", deleteCommentRequest.getD_id());
        return params;
    }


    // 赞
    public void dynamicPraise(DynamicPraiseRequest deleteCommentRequest) {
        DynamicPraiseApi.getInstance().loadData(buildCommentPraiseParams(deleteCommentRequest), new DynamicPraiseApi.OnLoadSquareListener() {
            @Override
            public void onLoadSquareSuccess(CommentPraiseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().commentPraiseSuccess(response);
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
     * No parameter map is built here; the id is handed to DynamicPraiseApi.dynamicCai as is.
     */
    public void dynamicCai(String dynamicId) {
        DynamicPraiseApi.getInstance().dynamicCai(dynamicId, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode() == 0) {
                        getView().onCaiDynamicSuccess(response);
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
