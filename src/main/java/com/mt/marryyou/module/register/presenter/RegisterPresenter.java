/*
 * Requests an SMS verification code and registers a new account. It is generic over the view type
 * so that views extending RegisterView can share it. The smsSwitch value inherited from
 * SwitchPresenter links the steps: getValidateCode sets it to "0", register copies it into the
 * request as the SMS channel, and both the code-success branch and checkValidateCode act only when
 * it is not "1". A successful registration replaces the stored login user before the view is told.
 */
package com.mt.marryyou.module.register.presenter;

import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.mapper.EntityMapper;
import com.mt.marryyou.common.presenter.SwitchPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.api.LoginBySmsApi;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.module.register.request.RegisterRequest;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.module.register.view.RegisterView;

import java.util.Map;

public class RegisterPresenter<V extends RegisterView> extends SwitchPresenter<V> {

    public void getValidateCode(MsgCodeRequest msgCodeRequest) {
        smsSwitch = "0";
        LoginBySmsApi.getInstance().getValidateCode(msgCodeRequest, smsSwitch, new LoginBySmsApi.OnGetValidateCodeListener() {
            @Override
            public void onGetCodeResponse(BaseResponse baseResponse) {
                if (baseResponse.getErrCode() != 0) {
                    if (isViewAttached()) {
                        // Error code 2002 is passed to the view as the text "2002"; every other
                        // non-zero code passes the server's message instead.
                        if ("2002".equals("" + baseResponse.getErrCode())) {
                            getView().onGetCodeError("" + baseResponse.getErrCode());
                        } else {
                            getView().onGetCodeError(baseResponse.getErrMsg());
                        }
                    }
                } else {
                    if (!"1".equals(smsSwitch)) {
                        if (isViewAttached()) {
                            getView().onGetCodeSuccess();
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure shows the shared error and also sends an empty string to
                // onGetCodeError.
                showError();
                if (isViewAttached()) {
                    getView().onGetCodeError("");
                }
            }
        });
    }

    public void register(RegisterRequest registerRequest) {
        getView().showLoading();
        registerRequest.setSmsChannel(smsSwitch);
        LoginBySmsApi.getInstance().register(registerRequest, new LoginBySmsApi.RegisterListener() {
            @Override
            public void onRegisterSuccess(RegisterResponse registerResponse) {
                if (isViewAttached()) {
                    if (registerResponse.getErrCode() != 0) {
                        getView().showError(registerResponse.getErrMsg());
                    } else {
                        // The user is saved before registerSuccess runs, so the view is told only
                        // after the store has been written.
                        saveRegisterResponse(registerResponse);
                        getView().registerSuccess(registerResponse);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    private void saveRegisterResponse(RegisterResponse registerResponse) {
        // The login-user table is dropped before saving, so the user mapped from this registration
        // is written into a cleared table.
        LoginUserDao.getInstance().dropTable();
        LoginUser loginUser = EntityMapper.mapToUserFromRegisterResponse(registerResponse);
        LoginUserDao.getInstance().save(loginUser);
    }

    /**
     * The country code, phone and code arguments are not used; the method starts register only
     * when smsSwitch is not "1".
     */
    public void checkValidateCode(String countryCode, String phone, String code, RegisterRequest registerRequest) {
        if (!"1".equals(smsSwitch)) {
            register(registerRequest);
        }
    }

    public void huaweiLogin(Map<String, String> flag) {

    }

}
