/*
 * Loads data through UApi. An attached view receives the whole response when the error code is 0
 * and the server's errMsg otherwise, while request failures go to the inherited showError.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.mine.api.UApi;
import com.mt.marryyou.module.mine.response.UResponse;
import com.mt.marryyou.module.mine.view.UView;

public class UPersenter extends PermissionPersenter<UView> {
    public void loadData() {
        UApi.getInstance().loadData(new UApi.OnLoadListener() {
            @Override
            public void onSuccess(UResponse response) {
                // Nothing is delivered once the view has detached.
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().loadDataSuccess(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
