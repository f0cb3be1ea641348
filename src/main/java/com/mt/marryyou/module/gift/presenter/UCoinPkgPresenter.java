/*
 * Fetches the coin packages through GiftApi and marks which ones start selected. It then passes
 * the response to the UCoinPkgView, or shows the server's message when the error code is nonzero.
 */
package com.mt.marryyou.module.gift.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.gift.api.GiftApi;
import com.mt.marryyou.module.gift.response.UCoinPkgResponse;
import com.mt.marryyou.module.gift.view.UCoinPkgView;

public class UCoinPkgPresenter extends DefaultPresenter<UCoinPkgView> {

    public void loadPkgs(){
        GiftApi.getInstance().loadPkgs(new MYApi.OnLoadListener<UCoinPkgResponse>() {
            @Override
            public void onSuccess(UCoinPkgResponse response) {
                if (isViewAttached()){
                    if (response.getErrCode() == 0){
                        // Selection follows the server's isShow flag. Only the string "1" selects
                        // a package, and any other value, including null, clears it. Every package
                        // is set on each load, and several can end up selected at once.
                        for(int i=0;i<response.getItems().getuCoinPkgs().size();i++){
                            if ("1".equals(response.getItems().getuCoinPkgs().get(i).getIsShow())){
                                response.getItems().getuCoinPkgs().get(i).setSelected(true);
                            }else{
                                response.getItems().getuCoinPkgs().get(i).setSelected(false);
                            }
                        }
                        getView().onLoadPkgsSuccess(response);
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
