/*
 * Runs the password-reset flow: request an SMS code, check it, then set a new password. Results
 * move FindPwdView between numbered layouts, 1 after a code is sent and 3 after it is verified.
 * The inherited smsSwitch field decides which steps send requests. Both send paths set it to "0"
 * first, which lets the later code check run.
 */
package com.mt.marryyou.module.register.presenter;

import com.mt.marryyou.common.presenter.SwitchPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.api.FindPwdApi;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.module.register.view.FindPwdView;

public class FindPwdPresenter extends SwitchPresenter<FindPwdView> {

    /**
     * Both overloads force smsSwitch to "0" before sending, so the request never uses the "1"
     * channel.
     */
    public void sendValidateCodeMsg(String countryCode, String phone) {
        smsSwitch = "0";
        sendValidateCodeByServer(countryCode, phone);
    }

    public void sendValidateCodeMsg(MsgCodeRequest request) {
        smsSwitch = "0";
        sendValidateCodeByServer(request);
    }

    private void sendValidateCodeByServer(String countryCode, final String phone) {
        FindPwdApi.getInstance().sendValidateCode(countryCode, phone, smsSwitch, new FindPwdApi.OnSendValidateCodeListener() {
            @Override
            public void onSendSuccess(BaseResponse response) {
                if (response.getErrCode() == 0) {
                    if (isViewAttached()) {
                        // With smsSwitch set to anything but "1", a successful send moves the view
                        // to layout 1, where the code is entered. Under "1" nothing is shown on
                        // success.
                        if (!"1".equals(smsSwitch)) {
                            getView().showLayout(1);
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showError("请重试");
                }
            }
        });
    }

    /**
     * Same handling as the country-code overload, but the whole MsgCodeRequest is sent instead of
     * separate country code and phone.
     */
    private void sendValidateCodeByServer(MsgCodeRequest request) {
        FindPwdApi.getInstance().sendValidateCode(request, smsSwitch, new FindPwdApi.OnSendValidateCodeListener() {
            @Override
            public void onSendSuccess(BaseResponse response) {
                if (response.getErrCode() == 0) {
                    if (isViewAttached()) {
                        if (!"1".equals(smsSwitch)) {
                            getView().showLayout(1);
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showError("请重试");
                }
            }
        });
    }

    /**
     * Loading is shown first and always, but the request is sent only when smsSwitch is not "1".
     * Under "1" the view keeps showing loading with no result.
     */
    public void validateCode(String countryCode, final String phone, String code) {
        getView().showLoading();

        if (!"1".equals(smsSwitch)) {
            FindPwdApi.getInstance().validateCode(countryCode, phone, code, smsSwitch, new FindPwdApi.OnValidateCodeListener() {
                @Override
                public void onValidateCodeSuccess(BaseResponse response) {
                    if (isViewAttached()) {
                        if (response.getErrCode() == 0) {
                            // Switches to layout 3 before calling codePass, so the view is already
                            // on the new-password layout when it is told the code passed.
                            getView().showLayout(3);
                            getView().codePass();
                        } else {
                            getView().showError(response.getErrMsg());
                        }
                    }
                }

                // Validation failures from the network are reported to the view.
                @Override
                public void onError(Exception e) {
                    if (isViewAttached()) {
                        getView().showError("请重试");
                    }
                }
            });
        }
    }


    /**
     * Both pwd and rePwd are sent to the server without a local match check; a mismatch comes back
     * as a server error message.
     */
    public void setNewPwd(String countryCode, String phone, String pwd, String rePwd) {
        FindPwdApi.getInstance().resetPwd(countryCode, phone, pwd, rePwd, new FindPwdApi.OnResetPwdListener() {
            @Override
            public void onResetPwdSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().resetPwdSuccess();
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
