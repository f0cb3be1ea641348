/*
 * Callbacks for a photo wall grid: loading, refresh-aware errors, an empty result, the loaded
 * ImageWall list and cover changes.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.mine.bean.ImageWall;

import java.util.List;

public interface GridImageWallView extends LoadingErrorView {
    /**
     * Loading, error and load requests each carry isRefresh, so the screen can tell refresh
     * traffic from other loads.
     */
    void loadPhotos(boolean isRefresh);
    void showLoading(boolean isRefresh);
    void showError(boolean isRefresh,String msg);
    void showNetworkError();
    /**
     * Separate from showError, so an empty wall can be shown differently from a failure.
     */
    void noPicFound(String msg);
    void loadPhotosSuccess(List<ImageWall> photos);
    void setToCoverSuccess(String coverUrl, String photoId);
    /**
     * Reports the new URL and storage id, plus the source the upload started from.
     */
    void onUploadCoverSuccess(String coverUrl, String ossCoverId, String src);
    void uploadUrlPhoto2MyServerSuccess(String url);
}
