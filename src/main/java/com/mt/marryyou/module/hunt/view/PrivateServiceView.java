/*
 * View calls for fetching personal service info: the request, its error message, its result, and a
 * loading state, over LoadingErrorView.
 */
package com.mt.marryyou.module.hunt.view;

import com.mt.marryyou.module.hunt.bean.PrivateSericeInfo;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface PrivateServiceView extends LoadingErrorView {
    void getPrvateSericeInfo();

    void getPrvateSericeInfoError(String errMsg);

    void getPrvateSericeInfoSuccess(PrivateSericeInfo info);

    void showLoading();
}
