/*
 * Callbacks for a screen showing one dynamic's detail: loading it, sending a message, praising a
 * comment and deleting a comment each come as a pair, with the success side taking the parsed
 * response and the fail side only a message.
 */
package com.mt.marryyou.module.love.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DynamicDetailResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;

public interface DynamicDetailView extends PermisionView {
    void getDetailSuccess(DynamicDetailResponse response);

    void getDetailFail(String msg);

    void sendMessageSuccess(SendMessageResponse response);

    void sendMessageFail(String msg);

    void commentPraiseSuccess(CommentPraiseResponse response);

    void commentPraiseFail(String msg);

    /**
     * Takes no argument, unlike the fail callbacks, so the screen gets no detail about what went
     * wrong.
     */
    void showErrorView();

    void deleteCommentSuccess(DeleteCommentResponse response);

    void deleteCommentFail(String msg);
}
