/*
 * Callbacks for choosing a cover photo, reporting either a URL set as the cover or an uploaded
 * cover with its storage id.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CoverView extends MvpView{
    void showLoading();
    void showError(String msg);
    void setToCoverSuccess(String coverUrl);
    void onUploadCoverSuccess(String coverUrl, String ossCoverId);
}
