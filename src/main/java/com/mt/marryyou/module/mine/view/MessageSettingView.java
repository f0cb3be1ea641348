/*
 * Callbacks for message settings: loaded and saved harass settings, a coded error, a VIP-level
 * rejection and the receive-hi result.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.response.GetMessageHarassResponse;

public interface MessageSettingView extends MvpView{
    void getHarassSuccess(GetMessageHarassResponse response);
    void setHarassSuccess();
    void showLoading();
    /**
     * Passes a code alongside the message so the screen can tell kinds of failure apart.
     */
    void showError(String msg,int code);
    /**
     * Separate from showError; it receives a code and the text to display.
     */
    void vipTooLow(int code, String showText);

    void onSetReveiveHiSuccess(BaseResponse baseResponse);
}
