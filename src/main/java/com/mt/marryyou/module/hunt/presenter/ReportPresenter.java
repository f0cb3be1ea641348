/*
 * Presenter for the report screen. It overrides BaseUploadPhotoPresenter's hooks for loading,
 * upload success and errors, and submits the report itself in commitData. The view hears about
 * finished uploads through onUploadPhotosSuccess and about the submitted report through
 * onCommitDataSuccess. Errors pick a no-network or server-error string by current connectivity.
 */
package com.mt.marryyou.module.hunt.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.BaseUploadPhotoPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.api.ReportApi;
import com.mt.marryyou.module.hunt.request.ReportRequest;
import com.mt.marryyou.module.hunt.view.ReportView;
import com.selmetix.baselib.utils.NetUtil;

public class ReportPresenter extends BaseUploadPhotoPresenter<ReportView> {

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
            getView().onUploadPhotosSuccess();
        }
    }

    @Override
    public void showLoading() {
        // Unlike operSuccess and showError, this has no attach check, so it must only run while
        // the view is attached.
        getView().showLoading();
    }

    public void commitData(ReportRequest request) {
        getView().showLoading();
        ReportApi.getInstance().report(request, new ReportApi.OnReportListener() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        // On success, the server's message text is passed on to the view.
                        getView().onCommitDataSuccess(response.getErrMsg());
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError() {
                showError();
            }
        });
    }
}
