/*
 * MvpView contract for sending feedback with an optional photo, covering upload, commit, success
 * and error signals.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface FeedbackView extends MvpView{
    void uploadPhoto();
    void uploadPhotoSuccess();
    void commitData();
    void commitDataSuccess();
    void showError(String msg);
    void showLoading();
    /**
     * Carries no message, unlike showError.
     */
    void onUploadFileError();
    void onUploadFileSuccess(String s);
}
