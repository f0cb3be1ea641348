/*
 * Drives the base-profile step of registration: uploading a cover image, marking a photo as cover,
 * committing the personal profile and refreshing login by token. Each call starts an asynchronous
 * API request, and its listener reports back to BaseProfileAuthView. Results are applied only
 * while a view is attached. Photo-upload success and generic errors arrive through hooks inherited
 * from BaseUploadPhotoPresenter, which this class overrides.
 */
package com.mt.marryyou.module.register.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.BaseUploadPhotoPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.api.PhotoPreviewApi;
import com.mt.marryyou.module.register.api.LoginApi;
import com.mt.marryyou.module.register.api.PersonalProfileApi;
import com.mt.marryyou.module.register.request.PersonProfileRequest;
import com.mt.marryyou.module.register.response.FileResponse;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.BaseProfileAuthView;
import com.selmetix.baselib.utils.NetUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseProfileAuthPresenter extends BaseUploadPhotoPresenter<BaseProfileAuthView> {

    /**
     * Chooses the message by whether the device is online when the error happens, and does nothing
     * once the view is detached.
     */
    @Override
    protected void showError() {
        if (isViewAttached()) {
            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.server_error));
            }
        }
    }

    /**
     * Hook from the upload base class; it only forwards upload success to an attached view.
     */
    @Override
    protected void operSuccess() {
        if (isViewAttached())
            getView().onUploadPhotosSuccess();
    }

    /**
     * Unlike the callbacks, this does not check isViewAttached, so call it only while a view is
     * attached.
     */
    @Override
    public void showLoading() {
        getView().showLoading();
    }

    /**
     * The API takes picid first, then url and color. Only url is captured for the success
     * callback, so the view learns which image became the cover. Network failures show the raw
     * exception message, not the connectivity-based text.
     */
    public void setToCover(final String url, final String color,String picid) {
        PhotoPreviewApi.getInstance().setToCover(picid, url, color, new PhotoPreviewApi.OnSetToCoverListener() {
            @Override
            public void setCoverSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().setToCoverSuccess(url);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showError(e.getMessage());
                }
            }
        });
    }
    /**
     * Shows loading before the upload and does not check that a view is attached. The color is
     * never sent with the upload; it is held by the listener and handed back with the server's
     * file URL, so the view can pair the new cover with its color.
     */
    public void uploadCover(String path, final String color) {
        getView().showLoading();
        PersonalProfileApi.getInstance().uploadAvatar(path, new PersonalProfileApi.OnUploadAvatarListener() {
            @Override
            public void onUploadAvatarSuccess(FileResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onUploadCoverSuccess(response.getUrl(), color);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // Same choice as showError written with the test inverted: online means a
                    // server error, offline means no network.
                    if (NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    }
                }
            }
        });
    }

    /**
     * Shows loading first, then sends the request. The reply is a raw JSON string rather than a
     * typed response, so it is parsed here.
     */
    public void commitData(PersonProfileRequest personProfileRequest) {
        getView().showLoading();
        PersonalProfileApi.getInstance().commitPersonalProfile(personProfileRequest, new PersonalProfileApi.OnCommitPersonProfileListener() {
            @Override
            public void onCommitSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws JSONException when "err" is missing or not numeric. The catch
                    // then turns a malformed reply into the generic connectivity or server
                    // message. Likewise, a non-zero err without "msg" ends in the catch.
                    int err = jsonObject.getInt("err");
                    if (err == 0) {
                        if (isViewAttached()) {
                            getView().onCommitDataSuccess();
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError(jsonObject.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showError();
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Uses a fixed codeVest of 1. Only a zero errCode reaches the view; a non-zero code or a
     * network error is ignored without feedback.
     */
    public void tokenLogin() {
        int codeVest = 1;
        LoginApi.getInstance().loginByToken(codeVest, new LoginApi.LoginListener() {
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
