// Stand-in for the Aliyun VOD upload SDK: one file to upload.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public UploadFileInfo(String filePath) {
    }
}
