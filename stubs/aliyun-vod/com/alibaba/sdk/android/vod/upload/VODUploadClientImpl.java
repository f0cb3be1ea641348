// Stand-in for the Aliyun VOD upload SDK: the video-on-demand service is not here, so each added file fails to upload.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo info) {
        files.add(new UploadFileInfo(filePath));
    }

    @Override
    public void start() {
        final VODUploadCallback cb = callback;
        if (cb == null) return;
        // Each added file gets only onUploadFailed, posted to the main looper; onUploadStarted,
        // which the SDK calls first, never fires.
        for (final UploadFileInfo f : files) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onUploadFailed(f, "-1", "upload service is not available"));
        }
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }
}
