/*
 * Drives the main screen's network actions and reports their outcomes to an attached MainView.
 * Each public method starts one asynchronous request through a singleton API and handles the reply
 * in an anonymous listener. Most reply handlers first check that a view is still attached, because
 * the reply can arrive after the view is gone. Three permission checks share one reply mapping and
 * differ only in the screen opened on success. Token login also saves the returned user on the job
 * executor before it notifies the view.
 */
package com.mt.marryyou.module.main.prsenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.api.PermissionApi;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.mapper.EntityMapper;
import com.mt.marryyou.common.presenter.ActivePresenter;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.module.gift.api.GiftApi;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.main.view.MainView;
import com.mt.marryyou.module.register.api.LoginApi;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.square.api.VideoHouseApi;
import com.mt.marryyou.module.square.bean.InviteBoxBean;

import org.json.JSONObject;

public class MainPresenter extends ActivePresenter<MainView> {

    LoginResponse mLoginResponse;

    /**
     * Asks the login API for the user's current info and passes codeVer through unchanged.
     * Failures are swallowed, so the view hears about a login only after a successful reply has
     * been saved.
     */
    public void tokenLogin(String token, int codeVer) {
        LoginApi.getInstance().loginByTokenJustGetInfo(codeVer,new LoginApi.LoginListener() {
            @Override
            public void loginSuccess(final LoginResponse loginResponse) {
                // A detached view, a null reply or any nonzero error code ends here, so nothing is
                // saved or shown for a failed login.
                if (!isViewAttached() || loginResponse == null || loginResponse.getErrCode() != 0) {
                    return;
                }
                // Saving goes to the job executor, so the database write runs on that executor's
                // thread rather than the callback's, and the view is then updated from that same
                // thread.
                JobExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        saveLoginResponse(loginResponse);
                        // This is checked again because the view can detach while the save is
                        // running.
                        if (isViewAttached()) {
                            getView().updateLogin(loginResponse);
                        }
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                if (!isViewAttached()) {
                    return;
                }
            }
        });
    }

    /**
     * Maps the login reply to a LoginUser and writes it with the DAO's update call.
     */
    private void saveLoginResponse(LoginResponse loginResponse) {
        // Save user to db
        LoginUser user = EntityMapper.mapToUserFromLoginResponse(loginResponse);
        LoginUserDao.getInstance().update(user);
    }

    /**
     * Checks on the server whether the user may open the mine section, then routes the view by the
     * reply's err code. It calls getView before any attachment check, so it must be called while a
     * view is attached.
     */
    public void checkPersonalInfoCompletion(PermissionRequest request) {
        getView().showLoading();
        PermissionApi.getInstance().checkPermission(request, new PermissionApi.OnCheckPermissionListener() {
            @Override
            public void onCheckPermissonResponse(String json) {
                if (!isViewAttached()) {
                    return;
                }
                try {
                    // The reply is parsed by hand. Both err and msg are read before branching, so
                    // a reply missing either key falls into the catch and shows the fixed
                    // parse-error text, even when err would be 0.
                    JSONObject respObject = new JSONObject(json);
                    int errCode = respObject.getInt("err");
                    String errMsg = respObject.getString("msg");
                    if (errCode == 0) {
                        getView().toMine();
                    } else if (errCode >= -20003 && errCode <= -20001) {
                        getView().toEditPersonalInfo();
                    } else if(errCode == -40000){
                        getView().toUploadIdCard();
                    }else {
                        getView().showError(errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showError("解析错误");
                }

            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Uses the same reply mapping as checkPersonalInfoCompletion, but success opens matching
     * instead of the mine section.
     */
    public void checkPersonalInfoCompletionByMatch(PermissionRequest request) {
        getView().showLoading();
        PermissionApi.getInstance().checkPermission(request, new PermissionApi.OnCheckPermissionListener() {
            @Override
            public void onCheckPermissonResponse(String json) {
                if (!isViewAttached()) {
                    return;
                }
                try {
                    JSONObject respObject = new JSONObject(json);
                    int errCode = respObject.getInt("err");
                    String errMsg = respObject.getString("msg");
                    if (errCode == 0) {
                        //请求权限成功，进入匹配界面
                        getView().toMatch();
                    } else if (errCode >= -20003 && errCode <= -20001) {
                        //请求权限失败，资料未完善,进行资料完善引导
                        getView().toEditPersonalInfo();
                    } else if(errCode == -40000){
                        //请求权限失败，未上传身份证，进行身份证上传引导
                        getView().toUploadIdCard();
                    }else {
                        //请求权限失败，进行错误提示
                        getView().showError(errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showError("解析错误");
                }

            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });

    }

    /**
     * Uses the same reply mapping again; here success opens dynamic publishing.
     */
    public void checkPersonalInfoCompletionDynamic(PermissionRequest request) {
        getView().showLoading();
        PermissionApi.getInstance().checkPermission(request, new PermissionApi.OnCheckPermissionListener() {
            @Override
            public void onCheckPermissonResponse(String json) {
                if (!isViewAttached()) {
                    return;
                }
                try {
                    JSONObject respObject = new JSONObject(json);
                    int errCode = respObject.getInt("err");
                    String errMsg = respObject.getString("msg");
                    if (errCode == 0) {
                        //请求权限成功，进入动态发布
                        getView().toPublicDynamic();
                    } else if (errCode >= -20003 && errCode <= -20001) {
                        //请求权限失败，资料未完善,进行资料完善引导
                        getView().toEditPersonalInfo();
                    } else if(errCode == -40000){
                        //请求权限失败，未上传身份证，进行身份证上传引导
                        getView().toUploadIdCard();
                    }else {
                        //请求权限失败，进行错误提示
                        getView().showError(errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().showError("解析错误");
                }

            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Joins the invite described by bean. The bean is final so the success callback can hand the
     * same object back to the view. A nonzero err code shows the server's message instead.
     */
    public void joinInvite(final InviteBoxBean bean) {
        VideoHouseApi.getInstance().joinInvite(bean, new VideoHouseApi.OnJoinInviteListener() {
            @Override
            public void onJoinSuccess(BaseResponse baseResponse) {
                if (!isViewAttached()) {
                    return;
                }

                if (baseResponse.getErrCode() == 0) {
                    getView().onJoinInviteSuccess(bean);
                } else {
                    getView().showError(baseResponse.getErrMsg());
                }

            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Asks the gift API to receive gifts and passes the reply to the view only when its err code
     * is 0; other codes and request errors produce no view call.
     */
    public void receiveGifts() {
        GiftApi.getInstance().receiveGifts(new MYApi.OnLoadListener<GiftsResponse>() {
            @Override
            public void onSuccess(GiftsResponse content) {
                if (!isViewAttached()) {
                    return;
                }

                if (content.getErrCode() == 0) {
                    getView().onReceiveGiftsSuccess(content);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
}
