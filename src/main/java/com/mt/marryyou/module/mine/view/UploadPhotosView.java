/*
 * Screen contract for the photo upload flow: missing picture, upload progress as bytes out of a
 * total, upload outcome, and data commit.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface UploadPhotosView extends LoadingErrorView {
     void noPicFound(String error) ;

    void showLoading();

    void uploadPhotos();

    void commitData();

    void commitDataSuccess() ;

    void updateProgress(long progress, long total) ;

    void onUploadSuccess() ;

    void onUploadError() ;
}
