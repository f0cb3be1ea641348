/*
 * Contract for the greeting setup screen: loading yields a SetupHelloResponse, saving reports
 * success, and showLoading tells whole-page loading from smaller loads.
 */
package com.mt.marryyou.module.msg.view;

import com.mt.marryyou.module.msg.response.SetupHelloResponse;

import com.mt.marryyou.common.view.LoadingErrorView;

public interface SetupHelloView extends LoadingErrorView {
    void loadData();

    void loadDataSuccess(SetupHelloResponse response);

    void saveHello();

    void saveHelloSuccess();

    void showLoading(boolean isPageLoading);
}
