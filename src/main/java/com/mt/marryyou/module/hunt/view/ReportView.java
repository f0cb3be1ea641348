/*
 * View calls for a report: submit, its server message, photo upload success, an error text,
 * loading.
 */
package com.mt.marryyou.module.hunt.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ReportView extends MvpView {
    void commitData();

    void onCommitDataSuccess(String msg);

    void onUploadPhotosSuccess();

    void showError(String text);

    void showLoading();
}
