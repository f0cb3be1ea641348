/*
 * MvpView contract for submitting a degree certificate: photo upload, data commit and their
 * success signals.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.mine.response.DegreeAuthResponse;

public interface DegreeAuthView extends MvpView {
    void uploadCertPhoto();
    void uploadCertPhotoSuccess();
    void commitData();
    /**
     * Delivers the DegreeAuthResponse whose EducationReturn comes from the "items" key.
     */
    void commitDataSuccess(DegreeAuthResponse degreeAuthResponse);
    void showError(String msg);
    void showLoading();
}
