/*
 * Logs a user in with phone and password, saves the returned user, then reports success to the
 * view. The reply is checked on the callback thread, the save runs on the JobExecutor and the view
 * is told on the UI thread. The success callback is posted only after the save returns, so
 * loginSuccess runs after the user has been handed to the store.
 */
package com.mt.marryyou.module.register.presenter;

import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.mapper.EntityMapper;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.register.api.LoginApi;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.LoginView;

public class LoginPresenter extends DefaultPresenter<LoginView> {
    public void login(String countryCode, String phone, String password, String config, int codevest) {
        // The loading state is shown before any attachment check and before the request starts.
        getView().showLoading();
        LoginApi.getInstance().login(countryCode, phone, password, config, codevest, new LoginApi.LoginListener() {
            @Override
            public void loginSuccess(final LoginResponse loginResponse) {
                if (isViewAttached()) {
                    // Any non-zero error code shows the server message, and nothing is saved.
                    if (loginResponse.getErrCode() != 0) {
                        getView().showError(loginResponse.getErrMsg());
                    } else {
                        JobExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                saveLoginResponse(loginResponse);
                                UIThread.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Attachment is checked again because the view may detach
                                        // while the save runs in the background.
                                        if (isViewAttached()) {
                                            getView().loginSuccess(loginResponse);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    private void saveLoginResponse(LoginResponse loginResponse) {
        // Maps the reply into a LoginUser and passes it to the DAO's save; this runs on the
        // background executor, not the UI thread.
        LoginUser loginUser = EntityMapper.mapToUserFromLoginResponse(loginResponse);
        LoginUserDao.getInstance().save(loginUser);
    }
}
