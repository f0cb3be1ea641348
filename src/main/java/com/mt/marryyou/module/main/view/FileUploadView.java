/*
 * Callbacks for a file upload, covering progress, completion, failure and a missing local file, on
 * top of LoadingErrorView.
 */
package com.mt.marryyou.module.main.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface FileUploadView  extends LoadingErrorView{
    void onUploadSuccess();

    void onUploadError();

    /**
     * Reports progress as currentSize out of totalSize.
     */
    void onUploading(long totalSize, long currentSize);

    void onFileNotFound(String path);
}
