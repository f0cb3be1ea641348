/*
 * Base presenter that gives subclasses one error path, showing a network-connection message on
 * views that can display loading and errors.
 */
package com.mt.marryyou.common.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.view.LoadingErrorView;
import com.selmetix.baselib.utils.NetUtil;

public class DefaultPresenter<V extends LoadingErrorView> extends MvpBasePresenter<V> {
    /**
     * Does nothing without an attached view; otherwise it shows the no_net_connect string
     * whichever way the connectivity check goes.
     */
    protected void showError() {
        if (isViewAttached()) {
            if (NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));

            }
        }
    }
}
