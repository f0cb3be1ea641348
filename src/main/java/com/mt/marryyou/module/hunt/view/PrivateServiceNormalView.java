/*
 * View calls for submitting personal service info and its success, plus loading, over
 * LoadingErrorView.
 */
package com.mt.marryyou.module.hunt.view;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface PrivateServiceNormalView extends LoadingErrorView {
    void commitPrivateServiceInfo();

    void commitPrivateServiceInfoSuccess();

    void showLoading();
}
