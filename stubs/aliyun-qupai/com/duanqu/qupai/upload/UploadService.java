// Stand-in for the Qupai SDK: the video service is not here, so every upload fails.
package com.duanqu.qupai.upload;

import android.content.Context;

import com.duanqu.qupai.bean.QupaiUploadTask;

import java.io.File;

public class UploadService {
    private static final UploadService INSTANCE = new UploadService();
    private QupaiUploadListener listener;

    public static UploadService getInstance() {
        return INSTANCE;
    }

    public void setQupaiUploadListener(QupaiUploadListener listener) {
        this.listener = listener;
    }

    /**
     * Only uuid is kept; the files, token and other settings that the SDK's task carries are
     * dropped.
     */
    public QupaiUploadTask createTask(Context context, String uuid, File video, File thumbnail, String accessToken,
                                      String space, int shareType, String tags, String description) {
        return new QupaiUploadTask(uuid);
    }

    public void startUpload(QupaiUploadTask task) {
        if (listener != null) listener.onUploadError(task.getUuid(), -1, "video service is not available");
    }
}
