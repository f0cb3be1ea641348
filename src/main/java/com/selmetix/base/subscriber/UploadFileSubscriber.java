/*
 * Observer that forwards an upload stream to an UploadFileView: success responses trigger
 * onUploadFileProgress, completion onUploadFileReturn, and any stream error a fixed no-network
 * message.
 */
package com.selmetix.base.subscriber;

import android.util.Log;

import com.selmetix.base.mvp.view.UploadFileView;
import com.selmetix.base.response.UploadFileResponse;

import rx.Observer;

public class UploadFileSubscriber implements Observer<UploadFileResponse> {
    private String TAG = "UploadFileSubscriber";
    private UploadFileView mView;

    public UploadFileSubscriber(UploadFileView view) {
        this.mView = view;
    }

    @Override
    public void onCompleted() {
        Log.e(TAG, "onCompleted");
        mView.onUploadFileReturn();
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError");
        mView.onUploadError("网络连接不可用，请检查网络");
    }

    @Override
    public void onNext(UploadFileResponse resp) {
        Log.e(TAG, "onNext:");
        // A non-zero error code marks the file failed, so onUploadFileReturn reports the failure.
        if (resp.getErrCode() == 0) {
            mView.onUploadFileProgress();
        } else {
            // Failure is written as state 2 on the UploadFile carried by the response; no view
            // method is called here.
            resp.getUploadFile().setUploadState(2);
        }
    }
}
