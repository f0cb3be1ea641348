/*
 * Submits identity details and runs a token login for the identity screen, handing the results to
 * the view. commitData parses the raw reply as JSON and decides by its "err" field, while
 * tokenLogin passes on only a successful login. Both the commit listener and the upload base class
 * use the showError override, which picks the message by whether the device has a network
 * connection.
 */
package com.mt.marryyou.module.register.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.BaseUploadPhotoPresenter;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.register.api.IdentityAuthApi;
import com.mt.marryyou.module.register.api.LoginApi;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.IdentityAuthView;
import com.selmetix.baselib.utils.NetUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentityAuthPresenter extends BaseUploadPhotoPresenter<IdentityAuthView> {

    public void commitData(String name, String phone, String email, String pics, String card) {
        IdentityAuthApi.getInstance().commitData(name, phone, email, pics, card, new IdentityAuthApi.OnCommitDataListener() {
            @Override
            public void onCommitSuccess(String result) {
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A zero "err" counts as success; any other value shows the server's "msg"
                        // text.
                        if (jsonObject.getInt("err") == 0) {
                            // The view receives a newly constructed IdentityInfo; nothing from the
                            // reply is copied into it.
                            IdentityInfo identityInfo = new IdentityInfo();
                            getView().commitDataSuccess(identityInfo);
                        } else {
                            getView().showError(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getView().showError("数据解析错误，请重试！");
                    }

                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    @Override
    protected void showError() {
        if (isViewAttached()) {
            // Connectivity is checked when the failure arrives, not when the request began, and
            // that check picks between the no-connection and server-error strings.
            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.server_error));
            }
        }
    }

    @Override
    protected void operSuccess() {
        getView().uploadIdentityCardSuccess();
    }

    @Override
    public void showLoading() {
        getView().showLoading();
    }

    public void tokenLogin() {
        // Uses a fixed code of 1; a non-zero error code or a network failure leads to no view
        // callback at all.
        LoginApi.getInstance().loginByToken(1, new LoginApi.LoginListener() {
            @Override
            public void loginSuccess(LoginResponse loginResponse) {
                if (isViewAttached()) {
                    if (loginResponse.getErrCode() == 0) {
                        getView().onLoginSuccess(loginResponse);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
