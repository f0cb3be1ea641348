/*
 * Handles the feedback screen through three paths: photo uploads via the BaseUploadPhotoPresenter
 * hooks, a file upload via uploadFile, and the final submission via commitData. commitData sends
 * the picture, contact, content and log URL through FeedbackApi. It parses the raw JSON reply,
 * treating an "err" of 0 as success and showing "msg" otherwise. uploadFile passes the server's
 * raw response string, or a bare error signal, to the view.
 */
package com.mt.marryyou.module.mine.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.UploadApi;
import com.mt.marryyou.common.presenter.BaseUploadPhotoPresenter;
import com.mt.marryyou.module.mine.api.FeedbackApi;
import com.mt.marryyou.module.mine.view.FeedbackView;
import com.selmetix.baselib.utils.NetUtil;

import java.io.File;

import org.json.JSONObject;

public class FeedbackPresenter extends BaseUploadPhotoPresenter<FeedbackView> {


    @Override
    protected void showError() {
        // When the device is offline at failure time the user sees the no-network message;
        // otherwise the user sees the server-error message.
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
        // Reports a finished feedback photo upload to the view.
        if(isViewAttached()) {
            getView().uploadPhotoSuccess();
        }
    }

    @Override
    public void showLoading() {
        getView().showLoading();
    }

    public void commitData(String pic, String contact, String content, String easemobLogUrl){
        // The loading indicator is shown before the request is sent.
        showLoading();
        FeedbackApi.getInstance().commitData(pic, contact, content, easemobLogUrl, new FeedbackApi.OnCommitDataListener() {
            @Override
            public void onCommitSuccess(String jsonStr) {
                // A malformed reply is logged and reported to the view through the shared error
                // message.
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int errCode = jsonObject.getInt("err");
                    if (errCode == 0) {
                        {
                            if(isViewAttached()) {
                                getView().commitDataSuccess();
                            }
                        }
                    }else {
                        String msg = jsonObject.getString("msg");
                        getView().showError(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showError();
                }
            }

            @Override
            public void onError(Exception e) {
                // Uses the same message choice as showError, written inline.
                if(isViewAttached()) {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

/**
 * Progress callbacks are ignored, so the view hears only about the final success or error.
 */
public void uploadFile(File zipFile){
    UploadApi.getInstance().uploadFile(zipFile, new UploadApi.OnUploadFileListener() {
        @Override
        public void onUploading(long currentSize, long totalSize) {
        }

        @Override
        public void onUploadSuccess(String response) {
            if(isViewAttached()) {
                // The response string is passed on unparsed; the view must interpret it.
                getView().onUploadFileSuccess(response);
            }
        }

        @Override
        public void onError(Exception e) {
            if(isViewAttached()) {
                getView().onUploadFileError();
            }
        }
    });
}

}
