/*
 * Uploads an avatar image and submits the personal profile form, reporting each outcome to the
 * view. It extends the library's MvpBasePresenter directly, so each error path builds its own
 * message by checking network connectivity. The avatar upload yields a URL from a typed
 * FileResponse. The profile submission returns raw text that is parsed as JSON and judged by its
 * "err" field.
 */
package com.mt.marryyou.module.register.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.register.api.PersonalProfileApi;
import com.mt.marryyou.module.register.request.PersonProfileRequest;
import com.mt.marryyou.module.register.response.FileResponse;
import com.mt.marryyou.module.register.view.PersonalProfileView;
import com.selmetix.baselib.utils.NetUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalProfilePresenter extends MvpBasePresenter<PersonalProfileView> {

    public void uploadAvatar(String path) {
        // Loading is shown before the upload starts; the callbacks below only deliver a result or
        // an error.
        getView().showLoading();
        PersonalProfileApi.getInstance().uploadAvatar(path, new PersonalProfileApi.OnUploadAvatarListener() {
            @Override
            public void onUploadAvatarSuccess(FileResponse response) {
                if (isViewAttached()) {
                    // A zero code passes the uploaded file's URL to the view; any other code shows
                    // the server's message.
                    if (response.getErrCode() == 0) {
                        getView().onUploadAvatarSuccess(response.getUrl());
                    } else {
                        getView().showError(response.getErrMsg());
                    }

                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // Connectivity is tested when the failure arrives: with no network the
                    // no-connection string is shown, otherwise the server-error string.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    public void commitPersonalProfile(PersonProfileRequest personProfileRequest) {
        PersonalProfileApi.getInstance().commitPersonalProfile(personProfileRequest, new PersonalProfileApi.OnCommitPersonProfileListener() {
            @Override
            public void onCommitSuccess(String result) {
                // Parsing happens before any attachment check, so a malformed reply is logged even
                // when the view is gone.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("err") == 0) {
                        if (isViewAttached()) {
                            getView().commitPersonalProfileSuccess();
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError(jsonObject.getString("msg"));
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is logged and reported to the view as a server error.
                    e.printStackTrace();
                    if (isViewAttached()) {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        // Uses inline text instead of the string resources that uploadAvatar uses,
                        // but chooses it by connectivity in the same way.
                        getView().showError("请检查网络设置，然后重试！");
                    } else {
                        getView().showError("服务器开小差了！");
                    }
                }
            }
        });
    }
}
