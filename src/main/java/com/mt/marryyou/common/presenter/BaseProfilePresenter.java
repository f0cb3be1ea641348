/*
 * Saves a profile through BaseProfileApi and maps the answer onto three subclass hooks.
 * showLoading runs before the request and operSuccess runs when the JSON reply has err 0.
 * showError runs for any other err, for a reply that cannot be parsed and for a request error.
 */
package com.mt.marryyou.common.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.common.api.BaseProfileApi;
import com.mt.marryyou.common.bean.BaseUserInfo;

import org.json.JSONObject;

/**
 * Saves the user's profile: the subclass shows the loading state, the success and the errors.
 */
public abstract class BaseProfilePresenter<V extends MvpView> extends MvpBasePresenter<V> {

    public void editProfile(BaseUserInfo baseUserInfo) {
        showLoading();
        BaseProfileApi.getInstance().editProfile(baseUserInfo, new BaseProfileApi.OnEidtProfileListener() {
            @Override
            public void onEditSuccess(String resp) {
                // The reply can arrive after the screen has gone, so nothing is shown once the
                // view is detached.
                if (!isViewAttached()) {
                    return;
                }
                try {
                    // {"err":0} calls operSuccess and {"err":3} calls showError. A reply without
                    // "err" makes getInt throw JSONException, which also ends in showError.
                    if (new JSONObject(resp).getInt("err") == 0) {
                        operSuccess();
                    } else {
                        showError();
                    }
                } catch (Exception e) {
                    showError();
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    showError();
                }
            }
        });
    }

    protected abstract void showError();

    protected abstract void operSuccess();

    public abstract void showLoading();
}
