/*
 * Callbacks for the phone change flow: code sent, phone checked, phone changed, number already
 * registered, and an error path separate from the general one for code requests.
 */
package com.mt.marryyou.module.mine.view;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LoadingErrorView;

public interface ChangePhoneView extends LoadingErrorView{
    void onGetCodeSuccess();
    /**
     * Passes the raw BaseResponse, so the screen reads the check result itself.
     */
    void onCheckPhoneSuccess(BaseResponse baseResponse);
    void onChangePhoneSuccess();
    void onPhoneRegisted();
    void onGetCodeError(String msg);
}
