/*
 * Contract for the hunt screen, which presenters call with data loads and paging, like and
 * interest results, forwarded event objects, and VIP, gift, rocket and activity outcomes. It
 * builds on LikeView.
 */
package com.mt.marryyou.module.main.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LikeView;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.hunt.event.ChatEvent;
import com.mt.marryyou.module.hunt.event.CloseHuoDongDialogEvent;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.hunt.event.MatchInterestEvent;
import com.mt.marryyou.module.hunt.event.TopEvent;
import com.mt.marryyou.module.hunt.event.USelectLikeEvent;
import com.mt.marryyou.module.main.bean.Hunt;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.HuoDongEvent;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.main.event.SpecPrefectrueItemClick;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.mt.marryyou.module.mine.event.VipPayEvent;
import com.mt.marryyou.module.mine.response.UserInterestResponse;
import com.mt.marryyou.module.msg.response.SetupHelloResponse;

import java.util.ArrayList;

public interface HuntView extends LikeView {

    void setData(Hunt hunt);

    void loadMore(int page);

    void onLoadedMore(Hunt result);

    void loadData(int page, boolean loadMore);

    /**
     * Overload of showError that passes a retry flag along with the tip text.
     */
    void showError(boolean retry, String tip);

    void vipPaySuccess(VipPayEvent event);

    void removeFirstChat(RemoveFirstChatEvent event);

    void handleUSelectLikeEvent(USelectLikeEvent event);

    void handleMatchInterestEvent(MatchInterestEvent event);

    void showNetworkErrorView();

    void loadChatHelloSuccess(SetupHelloResponse setupHelloResponse);

    void loadChatHello();

    void onVipTooLow(String tipshHint_realauth, String tips);

    /**
     * Redeclares a method inherited through LikeView.
     */
    @Override
    void toUploadIdcard();

    void topEvent(TopEvent event);

    void onDelEventItemSuccess(String id);

    /**
     * Receives a whole UserInfo, while onLoseInterestSuccess below receives only a uid string.
     */
    void matchedInterestUser(UserInfo uid);

    void onLoseInterestSuccess(String uid);

    void onReceiveGiftsSuccess(GiftsResponse giftsResponse);

    void handleCloseHuoDongDialogEvent(CloseHuoDongDialogEvent e);

    void loadHuoDongDataSuccess(ArrayList<HuoDong> huoDongs);

    void chat(ChatEvent event);

    void handleHuoDongEvent(HuoDongEvent event);

    void setDataFrom(int dataFrom);

    void onCheckRocketReturn(BaseResponse response);

    void loadInterestSuccess(UserInterestResponse response);

    void handleSpecPrefectrueItemClick(SpecPrefectrueItemClick event);

    /**
     * Receives the ReasonResponse whose items are bound to a list of UserDelReason.
     */
    void onLoadDelReasonsSuccess(ReasonResponse response);

    void refreshLikeUnlike(LikeUnlikeEvent event);
}
