/*
 * Contract for the broadest dynamics feed screen here: besides paged loading it receives the
 * outcomes of praising, reporting, messaging, joining, deleting dynamics and comments, a power
 * view check and a dynamic-count query. Most actions come as a success and fail pair, where the
 * fail side carries only a message string.
 */
package com.mt.marryyou.module.love.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.mt.marryyou.module.love.response.DeleteDynamicResponse;
import com.mt.marryyou.module.love.response.GetDynamicNumberResponse;
import com.mt.marryyou.module.love.response.JoinIntrestResponse;
import com.mt.marryyou.module.love.response.LoveDynamicResponse;
import com.mt.marryyou.module.love.response.PowerViewResponse;
import com.mt.marryyou.module.love.response.ReportResponse;
import com.mt.marryyou.module.love.response.SendMessageResponse;

public interface LoveView extends PermisionView {
    void loadData(boolean isLoadMore);

    void loadDataSuccess(LoveDynamicResponse response, boolean isLoadMore);

    /**
     * Has no fail counterpart, so a failed count query reaches the screen only through
     * showErrorView, if at all.
     */
    void getDynamicNumberSuccess(GetDynamicNumberResponse response);

    void showLoading();

    void showErrorView();

    void commentPraiseSuccess(CommentPraiseResponse response);

    void commentPraiseFail(String msg);

    void reportSuccess(ReportResponse res);

    void reportFail(String msg);

    void sendMessageSuccess(SendMessageResponse response);

    void sendMessageFail(String msg);

    void joinIntrestSuccess(JoinIntrestResponse response);

    void joinIntrestFail(String msg);

    void deleteDynamicSuccess(DeleteDynamicResponse response);

    void deleteDynamicFail(String msg);

    void deleteCommentSuccess(DeleteCommentResponse response);

    void deleteCommentFail(String msg);

    /**
     * Receives only the generic BaseResponse, so no action-specific fields reach the screen, and
     * no matching fail callback exists.
     */
    void onCaiDynamicSuccess(BaseResponse response);

    void powerViewSuccess(PowerViewResponse response);

    void powerViewFail(String msg);

    /**
     * Takes the same JoinIntrestResponse type as joinIntrestSuccess, so an implementation reads
     * both cases from one response shape.
     */
    void onVipTooLow(JoinIntrestResponse response);
}
