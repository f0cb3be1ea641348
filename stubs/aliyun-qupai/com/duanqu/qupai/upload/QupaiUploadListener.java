// Stand-in for the Qupai SDK: upload progress and outcome.
package com.duanqu.qupai.upload;

public interface QupaiUploadListener {
    void onUploadProgress(String uuid, long uploadBytes, long totalBytes);

    void onUploadError(String uuid, int errorCode, String errorMessage);

    void onUploadComplte(String uuid, int responseCode, String responseMessage);
}
