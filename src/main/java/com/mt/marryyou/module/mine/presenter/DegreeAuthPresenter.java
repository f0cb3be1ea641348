/*
 * Submits a degree certification form (college, degree and a picture string) through DegreeAuthApi
 * and relays the result to a DegreeAuthView, while overriding the showError and operSuccess hooks
 * of BaseUploadPhotoPresenter for certificate photo uploads. A reply counts as success only when
 * its error code is 0; other codes show the server's message. Transport failures show a no-network
 * or server-error message, chosen by connectivity at the time of failure.
 */
package com.mt.marryyou.module.mine.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.BaseUploadPhotoPresenter;
import com.mt.marryyou.module.mine.api.DegreeAuthApi;
import com.mt.marryyou.module.mine.response.DegreeAuthResponse;
import com.mt.marryyou.module.mine.view.DegreeAuthView;
import com.selmetix.baselib.utils.NetUtil;

public class DegreeAuthPresenter extends BaseUploadPhotoPresenter<DegreeAuthView>{

    public void commitData(String college,String degree,String pics){
        DegreeAuthApi.getInstance().commitData(college, degree, pics, new DegreeAuthApi.OnCommitDataListener() {
            @Override
            public void onCommitSuccess(DegreeAuthResponse response) {
                // The reply can arrive after the view has detached, so the view is checked before
                // it is used.
                if(isViewAttached()){
                    if(response.getErrCode() == 0){
                        getView().commitDataSuccess(response);
                    }else{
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

    @Override
    protected void showError() {
        if (isViewAttached()) {
            // Connectivity is read when the failure happens, so an offline device gets the
            // no-network string rather than the server-error one.
            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.server_error));
            }
        }
    }

    @Override
    protected void operSuccess() {
        if(isViewAttached()) {
            // Reports a finished certificate photo upload to the view.
            getView().uploadCertPhotoSuccess();
        }
    }

    @Override
    public void showLoading() {
        getView().showLoading();
    }
}
