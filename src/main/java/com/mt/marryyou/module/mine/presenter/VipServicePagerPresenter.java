/*
 * Loads the new VIP package list through VipServiceApi.loadNewPkg with the caller's error code,
 * without a loading indicator. An attached view receives the whole response on error code 0 or the
 * server's errMsg otherwise, and request failures use the inherited showError.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.mine.api.VipServiceApi;
import com.mt.marryyou.module.mine.response.VipHomeResponse;
import com.mt.marryyou.module.mine.view.VipServicePagerView;

public class VipServicePagerPresenter extends PermissionPersenter<VipServicePagerView>{
    public void loadPkg(String errorCode) {
        VipServiceApi.getInstance().loadNewPkg( errorCode,new MYApi.OnLoadListener<VipHomeResponse>() {
            @Override
            public void onSuccess(VipHomeResponse response) {
                // Checked first, so neither branch reaches a detached view.
                if (isViewAttached()) {
                    if(response.getErrCode()==0){
                        getView().onLoadSuccess(response);
                    }else{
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
