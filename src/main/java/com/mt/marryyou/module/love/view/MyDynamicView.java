/*
 * Paged dynamics list contract that repeats LoveView's loading, praise, message and delete
 * callbacks, but has none of its report, join, dynamic-count or power view ones.
 */
package com.mt.marryyou.module.love.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DeleteDynamicResponse;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;

public interface MyDynamicView extends PermisionView {
    void loadData(boolean isLoadMore);

    /**
     * The isLoadMore value matches the one given to loadData, so an implementation can decide
     * whether to append the page or start the list over.
     */
    void loadDataSuccess(LoveDynamicResponse response, boolean isLoadMore);

    void showLoading();

    void showErrorView();

    void commentPraiseSuccess(CommentPraiseResponse response);

    void commentPraiseFail(String msg);

    void sendMessageSuccess(SendMessageResponse response);

    void sendMessageFail(String msg);

    void deleteDynamicSuccess(DeleteDynamicResponse response);

    void deleteDynamicFail(String msg);

    void deleteCommentSuccess(DeleteCommentResponse response);

    void deleteCommentFail(String msg);

    /**
     * Gets only a BaseResponse and, unlike the paired actions above, has no fail counterpart.
     */
    void onCaiDynamicSuccess(BaseResponse response);
}
