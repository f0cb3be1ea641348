/*
 * Sends ID details to the identity API and routes the reply to the view by its error code. Zero
 * means the details were accepted, 4816 goes to a separate duplicate callback with the server
 * message, and any other code is shown as a commit error. Network failures go to the inherited
 * showError.
 */
package com.mt.marryyou.module.register.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.api.IdentityAuthApi;
import com.mt.marryyou.module.register.view.IdNumberAuthView;

import java.util.Map;

public class IdNumberAuthPresenter extends DefaultPresenter<IdNumberAuthView> {
    public void commitIdInfo(Map<String,String> paramsMap){
        IdentityAuthApi.getInstance().commitIdInfo(paramsMap, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A reply that arrives after the view has detached is dropped, so none of the
                // three view callbacks fires.
                if (isViewAttached()){
                    if (response.getErrCode() == 0){
                        getView().onIdCommitSuccess(response);
                    }else if (response.getErrCode() == 4816){
                        getView().onIdDuplicate(response.getErrMsg());
                    }else {
                        getView().onIdCommitError(response.getErrMsg());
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
