/*
 * Drives the splash screen's two network steps, fetching a channel logo and logging in with a
 * stored session, and passes the results to a SplashView. Every callback checks that the view is
 * still attached before calling it, because replies arrive after the request method has returned.
 * Token login moves to a background executor to check and save the user, then posts the outcome
 * back through UIThread. thirdpartyActive only sends a request and reports nothing back.
 */
package com.mt.marryyou.module.main.prsenter;

import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.mapper.EntityMapper;
import com.mt.marryyou.common.presenter.SwitchPresenter;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.main.api.SplashApi;
import com.mt.marryyou.module.main.response.ChannelLogoResponse;
import com.mt.marryyou.module.main.view.SplashView;
import com.mt.marryyou.module.register.api.LoginApi;
import com.mt.marryyou.module.register.response.LoginResponse;

public class SplashPresenter extends SwitchPresenter<SplashView>{

    LoginResponse loginResponse;
    /**
     * Passes name to SplashApi. A reply with errCode 0 goes to loadChannelLogoSuccess, any other
     * code sends its errMsg to showError, and a transport failure sends the exception message.
     */
    public void loadChannelLogo(String name){
        SplashApi.getInstance().loadChannelLogo(name,new SplashApi.GetChannelLogoListener() {
            @Override
            public void onSuccess(ChannelLogoResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().loadChannelLogoSuccess(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if(isViewAttached()){
                    getView().showError(e.getMessage());
                }
            }
        });
    }

    /**
     * Calls loginByToken with codeVest. A reply with errCode 0 is checked and saved off the UI
     * thread. A nonzero code is reported straight from the callback as its number in text, so a
     * code of 5 becomes "5".
     */
    public void tokenLogin(String token, int codeVest) {
        LoginApi.getInstance().loginByToken(codeVest,new LoginApi.LoginListener() {
            @Override
            public void loginSuccess(final LoginResponse loginResponse) {
                if(isViewAttached()){
                    if(loginResponse.getErrCode()==0){
                        // Reading the status and writing the user run on JobExecutor rather than
                        // in the callback. Each outcome is posted back through UIThread, so the
                        // view calls from this branch happen on the UI thread.
                        JobExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                int ifaEquality = loginResponse.getLoginUser().getStatus().getIs_ifa_equa();
                                // A nonzero is_ifa_equa turns a successful reply into a login
                                // error. errCode is 0 on this branch, so the view receives the
                                // text "0", and the user is not saved.
                                if(ifaEquality!=0){
                                    UIThread.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Checked again because the view may detach while the
                                            // background job runs.
                                            if(isViewAttached()){
                                                getView().onLoginError(loginResponse.getErrCode()+"");
                                            }
                                        }
                                    });
                                }else{
                                    // The user is saved before the success post is queued, so the
                                    // stored user already exists when onLoginSuccess runs.
                                    saveLoginResponse(loginResponse);
                                    UIThread.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(isViewAttached()){
                                                getView().onLoginSuccess(loginResponse);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }else{
                        getView().onLoginError(loginResponse.getErrCode()+"");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if(isViewAttached()){
                    // A transport failure reports a fixed network-failure message rather than the
                    // exception text.
                    getView().onLoginError("网络连接失败，请检查！");
                }
            }
        });
    }

    /**
     * Maps the response to a LoginUser through EntityMapper and writes it with
     * LoginUserDao.update. It is called only from the background job in tokenLogin.
     */
    private void saveLoginResponse(LoginResponse loginResponse) {
        LoginUser loginUser = EntityMapper.mapToUserFromLoginResponse(loginResponse);
        LoginUserDao.getInstance().update(loginUser);
    }

    /**
     * No listener is passed, so neither success nor failure reaches the view.
     */
    public void thirdpartyActive(String deviceId){
        SplashApi.getInstance().thirdpartyActive(deviceId);
    }
}
