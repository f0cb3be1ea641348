/*
 * Drives the start screen: two forms of token login, a paged first-page feed, a phone-number
 * lookup and registration. Each reply is checked for view attachment and error code, then
 * forwarded to the view. Logins and registration first write to the local login-user store: token
 * logins update the stored user, while registration drops the table and saves a new one. The feed
 * keeps a max_time cursor between calls, and the token-string login keeps its parsed reply in a
 * package-private field.
 */
package com.mt.marryyou.module.register.presenter;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.mapper.EntityMapper;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.module.register.api.GetPhoneNumApi;
import com.mt.marryyou.module.register.api.LoginApi;
import com.mt.marryyou.module.register.api.LoginBySmsApi;
import com.mt.marryyou.module.register.api.StartApi;
import com.mt.marryyou.module.register.request.RegisterRequest;
import com.mt.marryyou.module.register.response.GetPhoneNumResponse;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.module.register.response.StartUserResponse;
import com.mt.marryyou.module.register.view.StartView;
import com.mt.marryyou.utils.MYHttpUtils;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class StartPrensenter extends DefaultPresenter<StartView> {
    /**
     * Paging cursor for getData. It starts at "0" and is replaced by each successful reply's max
     * time, so the next call continues from there.
     */
    private String maxTime = "0";

    public void tokenLogin(String token) {
        getView().showLoading();
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", token);
        params.addBodyParameter("version", MYApi.getApiVersion());
        // Posts the token and API version to the token_login path with a flag of 1; both callbacks
        // ignore their flag argument.
        MYHttpUtils.getJsonFromNetByPost(MYApi.getUrl("/public/token_login"), params, new MYHttpUtils.JsonCallBack() {
            @Override
            public void callBackSuccess(String json, int flag) {
                try {
                    // A reply containing "items" anywhere in its text is parsed as a full
                    // LoginResponse. Any other reply is parsed as a BaseResponse, and its code,
                    // message and timestamp are copied into an otherwise empty LoginResponse, so
                    // the code below reads a single type.
                    if (json.contains("items")) {
                        loginResponse = JsonParser.parserObject(json, LoginResponse.class);
                    } else {
                        BaseResponse baseResponse = JsonParser.parserObject(json, BaseResponse.class);
                        loginResponse = new LoginResponse();
                        loginResponse.setErrCode(baseResponse.getErrCode());
                        loginResponse.setErrMsg(baseResponse.getErrMsg());
                        loginResponse.setTimestamp(baseResponse.getTimestamp());
                    }
                    if (isViewAttached()) {
                        if (loginResponse.getErrCode() == 0) {
                            final LoginResponse response = loginResponse;
                            JobExecutor.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    // The save and the success callback run one after the other on
                                    // the executor's thread, so the stored user is updated before
                                    // onLoginSuccess.
                                    saveLoginResponse(response);
                                    getView().onLoginSuccess(response);
                                }
                            });
                        } else {
                            getView().onLoginError(loginResponse.getErrMsg());
                        }
                    }
                } catch (Exception e) {
                    // Any failure while parsing or handling the reply is logged and reported
                    // to the view as an error.
                    e.printStackTrace();
                    showError();
                }

            }

            @Override
            public void callBackFailure(HttpException error, String msg, int flag) {
                // An HTTP failure passes the library's failure message straight to onLoginError,
                // bypassing the shared showError.
                if (isViewAttached()) {
                    getView().onLoginError(msg);
                }
            }
        }, 1);
    }


    /**
     * Holds the latest token-login reply. The network callback writes it and the background task
     * reads a copy taken when it is scheduled.
     */
    LoginResponse loginResponse;

    private void saveLoginResponse(LoginResponse loginResponse) {
        LoginUser loginUser = EntityMapper.mapToUserFromLoginResponse(loginResponse);
        // Uses the DAO's update rather than save, so token logins change the stored user;
        // registration below drops the table and saves instead.
        LoginUserDao.getInstance().update(loginUser);
    }

    public void getData(Map<String, String> params) {
        // Writes the current cursor into the caller's map, replacing any max_time already there.
        params.put("max_time", maxTime);
        StartApi.getInstance().getFistPageData(params, new StartApi.OnLoadListener() {
            @Override
            public void onLoadSuccess(StartUserResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        // The cursor advances only on a zero error code; a failure leaves it
                        // unchanged, so a retry asks for the same page.
                        maxTime = response.getResult().getMaxTime();
                        getView().getDataReturn(response);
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

    public void getPhoneNum(Map<String, String> params) {
        GetPhoneNumApi.getInstance().getPhoneNum(params, new GetPhoneNumApi.OnLoadListener() {
            @Override
            public void onLoadSuccess(GetPhoneNumResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().getPhoneReturn(response);
                    } else {
                        // A non-zero code goes to getPhoneReturnFail with the server message
                        // instead of the generic error.
                        getView().getPhoneReturnFail(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    public void register(RegisterRequest registerRequest) {
        getView().showLoading();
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
        // The login-user table is dropped before saving, so the registered user is written into a
        // cleared table.
        LoginUserDao.getInstance().dropTable();
        LoginUser loginUser = EntityMapper.mapToUserFromRegisterResponse(registerResponse);
        LoginUserDao.getInstance().save(loginUser);
    }

    public void tokenLogin(int codeVest) {

        LoginApi.getInstance().loginByToken(codeVest, new LoginApi.LoginListener() {
            @Override
            public void loginSuccess(final LoginResponse loginResponse) {
                if (isViewAttached()) {
                    if (loginResponse.getErrCode() == 0) {
                        JobExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // Even with a zero error code, a non-zero is_ifa_equa status
                                // rejects the login. The view then gets the error code as text,
                                // which is "0" on this path, and nothing is saved.
                                if (loginResponse.getLoginUser().getStatus().getIs_ifa_equa() != 0) {
                                    getView().onLoginError(loginResponse.getErrCode() + "");
                                } else {
                                    saveLoginResponse(loginResponse);
                                    if (isViewAttached()) {
                                        getView().onLoginSuccess(loginResponse);
                                    }
                                }
                            }
                        });
                    } else {
                        // A non-zero code is reported as the code itself in text form rather than
                        // as the server message.
                        getView().onLoginError(loginResponse.getErrCode() + "");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // A network failure sends a fixed connection-failure message to onLoginError.
                    getView().onLoginError("网络连接失败，请检查！");
                }
            }
        });
    }
}
