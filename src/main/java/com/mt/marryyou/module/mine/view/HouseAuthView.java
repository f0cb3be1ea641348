/*
 * Contract for certification screens that upload cert photos and then commit the data;
 * AssetCarAuthActivity implements it for cars.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface HouseAuthView extends MvpView {
    void commitData();

    void commitDataSuccess();

    void showError(String text);

    void showLoading();

    void uploadCertPhoto();

    void uploadCertPhotoSuccess();
}
