/*
 * Fills in the error and success hooks of BaseProfilePresenter for the about-me editing screen. A
 * failure shows a no-network message when the device is offline and a server-error message
 * otherwise. Success tells the view that the save went through.
 */
package com.mt.marryyou.module.mine.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.BaseProfilePresenter;
import com.mt.marryyou.module.mine.view.EditAboutMeView;
import com.selmetix.baselib.utils.NetUtil;

public class EditAboutMePresenter extends BaseProfilePresenter<EditAboutMeView> {

    @Override
    protected void showError() {
        if (!NetUtil.isNetworkConnected(MYApplication.getInstance())){
            getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
        }else{
            getView().showError(MYApplication.getInstance().getString(R.string.server_error));
        }
    }

    @Override
    protected void operSuccess() {
        getView().saveSuccess();
    }

    @Override
    public void showLoading() {
        getView().showLoading();
    }
}
