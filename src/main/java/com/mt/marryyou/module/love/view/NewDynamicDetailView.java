/*
 * Detail screen contract that, unlike DynamicDetailView, declares success callbacks only and
 * routes a failed detail load into onLoadDetailError.
 */
package com.mt.marryyou.module.love.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DynamicDetailResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;

public interface NewDynamicDetailView extends PermisionView {
    /**
     * The authType integer arrives together with the message, so the screen can branch on it
     * rather than on the text alone.
     */
    void onLoadDetailError(int authType, String msg);

    void getDetailSuccess(DynamicDetailResponse response);

    void commentPraiseSuccess(CommentPraiseResponse response);

    void sendMessageSuccess(SendMessageResponse response);

    void deleteCommentSuccess(DeleteCommentResponse response);

    void onCaiDynamicSuccess(BaseResponse response);
}
