/*
 * Callbacks a download reports: its length at start, percent progress, and an outcome.
 */
package com.selmetix.base.download;

public interface DownloadListener {

    void onPrepare(String url, long totalLength);

    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onCanceled();

    void onErrored();
}
