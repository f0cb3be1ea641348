/*
 * Sends a certification submission and turns the server's reply into view callbacks, on top of a
 * base presenter that handles photo uploads. commitData hands its six strings to HouseAuthApi. The
 * reply's "err" field picks commitDataSuccess when it is zero, or showError with "msg" otherwise,
 * and a parse failure shows a fixed message. Transport errors and base-class failures go through
 * the overridden showError, which checks connectivity at the moment of failure to pick a
 * no-network or server-error string. operSuccess is the base class's success hook and reports
 * uploadCertPhotoSuccess.
 */
package com.mt.marryyou.module.mine.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.BaseUploadPhotoPresenter;
import com.mt.marryyou.module.mine.api.HouseAuthApi;
import com.mt.marryyou.module.mine.view.HouseAuthView;
import com.selmetix.baselib.utils.NetUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class HouseAuthPresenter extends BaseUploadPhotoPresenter<HouseAuthView> {
    public void commitData(String type, String state, String num, String disc, String pics, String extra) {
        HouseAuthApi.getInstance().commitData(type, state, num, disc, pics, extra, new HouseAuthApi.OnCommitDataListener() {
            @Override
            public void onCommitSuccess(String json) {
                // Every view call is guarded because the reply may arrive after the view has
                // detached.
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // getInt throws JSONException when "err" is missing or not numeric, which
                        // lands in the catch below.
                        int errCode = jsonObject.getInt("err");
                        if (errCode == 0) {
                            getView().commitDataSuccess();
                        } else {
                            String msg = jsonObject.getString("msg");
                            getView().showError(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getView().showError("解析出错");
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
            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.server_error));
            }
        }
    }

    @Override
    protected void operSuccess() {
        if (isViewAttached()) {
            getView().uploadCertPhotoSuccess();
        }
    }

    @Override
    public void showLoading() {
        // Unlike the callbacks, this does not check isViewAttached, so it must only be called
        // while a view is attached.
        getView().showLoading();
    }
}
