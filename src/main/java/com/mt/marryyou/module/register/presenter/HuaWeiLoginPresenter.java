/*
 * Logs in with a Huawei account, stores the returned user locally and then tells HuaWeiLoginView.
 * The save runs on a JobExecutor thread, and the view callback is posted back to the UI thread
 * once the save is done. The view is told only after the user is stored.
 */
package com.mt.marryyou.module.register.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.mapper.EntityMapper;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.register.api.HuaWeiApi;
import com.mt.marryyou.module.register.response.HuaWeiLoginResponse;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.HuaWeiLoginView;

import java.util.Map;

public class HuaWeiLoginPresenter extends DefaultPresenter<HuaWeiLoginView> {

    public void huaweiLogin(final Map<String, String> paramsMap) {
        HuaWeiApi.getInstance().huaweiLogin(paramsMap, new MYApi.OnLoadListener<HuaWeiLoginResponse>() {
            @Override
            public void onSuccess( final HuaWeiLoginResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        // Saving to the local DAO happens on a background thread.
                        JobExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The user info is wrapped in a new LoginResponse because the
                                // entity mapper takes a LoginResponse, not the Huawei response.
                                LoginResponse loginResponse = new LoginResponse();
                                loginResponse.setLoginUser(response.getUserInfo());
                                saveLoginResponse(loginResponse);

                                UIThread.getInstance().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked again because the view may detach while the save
                                        // runs in the background.
                                        if(isViewAttached()){
                                            getView().onHuaWeiLoginSuccess(response);
                                        }
                                    }
                                });
                            }
                        });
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

    /**
     * Maps the response's login user to a LoginUser entity and saves it through LoginUserDao.
     * Callers run it on a background thread.
     */
    private void saveLoginResponse(LoginResponse loginResponse) {
        LoginUser loginUser = EntityMapper.mapToUserFromLoginResponse(loginResponse);
        LoginUserDao.getInstance().save(loginUser);
    }
}
