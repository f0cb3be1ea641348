/*
 * MvpView contract for the settings screen, covering logout, cache clearing, loaded VipService
 * data, errors and loading.
 */
package com.mt.marryyou.module.mine.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.mine.bean.VipService;

public interface SettingView extends MvpView {
    void logoutSuccess();
    void clearCacheSuccess();
    /**
     * Has no message parameter, unlike showError.
     */
    void clearCacheError();

    void loadDataSuccess(VipService response);

    void showError(String msg);

    void showLoading();
}
