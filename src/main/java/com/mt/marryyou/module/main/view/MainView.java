/*
 * Callbacks for the main screen on top of ActiveView. They cover navigation to publishing, info
 * editing, mine, ID-card upload and match, plus gift, login and invite-join results.
 */
package com.mt.marryyou.module.main.view;

import com.mt.marryyou.common.view.ActiveView;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.square.bean.InviteBoxBean;

public interface MainView extends ActiveView {
    void onReceiveGiftsSuccess(GiftsResponse giftsResponse);

    void toPublicDynamic();

    void toEditPersonalInfo();

    void toMine();

    void toUploadIdCard();

    void toMatch();

    void showLoading();

    void updateLogin(LoginResponse loginResponse);

    /**
     * Receives the InviteBoxBean that was joined.
     */
    void onJoinInviteSuccess(InviteBoxBean inviteBoxBean);
}
