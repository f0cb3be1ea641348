/*
 * Reads and writes message settings through MessageSettingApi: the harass limit, given as age and
 * abode, and whether greetings are received. Each reply with error code zero calls a matching
 * success method on the view. Otherwise showError gets the server message together with its code.
 * Transport failures pass the exception's message with code -1 from setHarass and code 0 from the
 * other two methods. The presenter keeps no state, so each call stands alone.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.api.MessageSettingApi;
import com.mt.marryyou.module.mine.response.GetMessageHarassResponse;
import com.mt.marryyou.module.mine.view.MessageSettingView;

public class MessageSettingPresenter extends MvpBasePresenter<MessageSettingView> {
    public void setHarass(String age, String abode) {
        MessageSettingApi.getInstance().seTHarassLimit(age, abode, new MessageSettingApi.OnSetHarassListener() {
            @Override
            public void onSetSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().setHarassSuccess();
                    } else {
                        // The server's own code is forwarded so the view can tell failures apart.
                        getView().showError(response.getErrMsg(), response.getErrCode());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // This path reports -1, while getHarassInfo and setReceiveHi report 0, so a
                    // view that branches on the code sees different values for the same kind of
                    // failure.
                    getView().showError(e.getMessage(), -1);
                }
            }
        });
    }

    public void getHarassInfo() {
        MessageSettingApi.getInstance().getHarassLimit(new MessageSettingApi.OnGetHarassListener() {
            @Override
            public void onLoadSuccess(GetMessageHarassResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().getHarassSuccess(response);
                    } else {
                        getView().showError(response.getErrMsg(), response.getErrCode());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showError(e.getMessage(), 0);
                }
            }
        });
    }

    /**
     * code is passed to the API untouched; which values it accepts is decided on the server side.
     */
    public void setReceiveHi(int code) {
        MessageSettingApi.getInstance().setReceiveHi(code, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if(isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onSetReveiveHiSuccess(response);
                    } else if(response.getErrCode()==-10026){
                        getView().vipTooLow(response.getErrCode(),response.getErrMsg());
                    } else {
                        getView().showError(response.getErrMsg(), response.getErrCode());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if(isViewAttached()){
                    // getMessage() can return null for some exceptions, so showError may receive a
                    // null message.
                    getView().showError(e.getMessage(), 0);
                }
            }
        });
    }

}
