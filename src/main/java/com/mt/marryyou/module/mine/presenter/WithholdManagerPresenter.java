/*
 * Cancels withholding by sending the caller's parameter map to VipServiceApi.cancelWithhold. An
 * attached view receives the whole response on error code 0 or the server's errMsg otherwise, and
 * request failures go through the inherited showError.
 */
package com.mt.marryyou.module.mine.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.api.VipServiceApi;
import com.mt.marryyou.module.mine.view.WithholdManagerView;

import java.util.Map;

public class WithholdManagerPresenter extends DefaultPresenter<WithholdManagerView> {
    /**
     * No loading state is shown here. The view hears back only when the request finishes, and not
     * at all if it has detached by then.
     */
    public void cancelWithhold(Map<String, String> paramsMap) {
        VipServiceApi.getInstance().cancelWithhold(paramsMap, new VipServiceApi.OnCancelWithholdListener() {
            @Override
            public void onCancelSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onCancelWithholdSuccess(response);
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
