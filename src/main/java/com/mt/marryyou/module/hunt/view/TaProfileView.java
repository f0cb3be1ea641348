/*
 * Declares what a profile page offers on top of liking and page-loading support. That covers
 * reporting errors, starting a profile load and receiving its result, and reacting to four kinds
 * of events. It also receives the results of actions such as appointments, blacklisting,
 * reporting, losing interest and VIP checks.
 */
package com.mt.marryyou.module.hunt.view;

import com.mt.marryyou.common.event.FinishActivityEvent;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LikeView;
import com.mt.marryyou.common.view.MvpPageLoadingView;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.mt.marryyou.module.mine.event.VipPayEvent;
import com.mt.marryyou.module.square.response.MsgResponse;

public interface TaProfileView extends LikeView, MvpPageLoadingView<BaseResponse> {

    void showError(boolean finish, String msg);

    void showProfileError(String msg);


    void loadProfile(int from, boolean showCircleDialog);

    /**
     * Takes the same from value as loadProfile, so the caller can pass back which load a result
     * belongs to.
     */
    void loadProfileSuccess(int from, UserInfo profile);

    void likeUnlike();

    void handleLikeUnlikeEvent(LikeUnlikeEvent event);

    void handleRemoveFirstChatEvent(RemoveFirstChatEvent event);

    void handleVipPayEvent(VipPayEvent event);

    void handleFinishActivityEvent(FinishActivityEvent event);


    void onAppointmentSuccess();

    void onAddToBlackSuccess();


    void onLoadDelReasonsSuccess(ReasonResponse response);

    void onLoseInterestSuccess(String info);

    void onReportSuccess();

    void userOut(BaseResponse response);

    void getAppointmentTipMsgSuccess(MsgResponse response);

    void deleteAppointmentSuccess();

    void onVipTooLow(String msg,String btnTxt);

}
