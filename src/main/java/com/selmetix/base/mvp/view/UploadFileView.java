/*
 * Upload view contract: callers start an upload with uploadFile, and progress, error and
 * completion callbacks then report on it.
 */
package com.selmetix.base.mvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.request.UploadFileRequest;

public interface UploadFileView extends MvpView {

    void uploadFile(UploadFileRequest request);

    /**
     * 上传出错
     * @param upload
     */
    void onUploadError(String upload);

    /**
     * 正在上传
     */
    void onUploadFileProgress();

    /**
     * 上传返回
     */
    void onUploadFileReturn();
}
