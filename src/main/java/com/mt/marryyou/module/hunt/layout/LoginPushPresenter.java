/*
 * Sends register and unregister login-push requests for a target uid through LoginPushApi and
 * routes each response to the matching LoginPushView callback.
 */
package com.mt.marryyou.module.hunt.layout;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.api.LoginPushApi;

public class LoginPushPresenter extends DefaultPresenter<LoginPushView> {

    public void registerLoginPush(String toUid) {
        // The loading dialog opens before the request, and success results reach the view only
        // while it is still attached.
        getView().showLoading(false);
        LoginPushApi.getInstance().registerLoginPush(toUid, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    // Error code 0 means success and -10029 triggers the VIP upgrade prompt; any
                    // other code shows the server message.
                    if (response.getErrCode() == 0) {
                        getView().onRegisterLoginSucc(response);
                    } else if (response.getErrCode() == -10029) {
                        getView().onVipLevelTooLow(response);
                    } else {
                    getView().showError(response.getErrMsg());
                    }
            }
        }

        @Override
        public void onError(Exception e) {
            // Failures from the API go to the inherited showError().
            showError();
        }
    });
    }

    public void unregisterLoginPush(String toUid) {
        getView().showLoading(false);
        LoginPushApi.getInstance().unregisterLoginPush(toUid, new MYApi.OnLoadListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    // Unregistering has no VIP case: any non-zero code just shows the message.
                    if (response.getErrCode() == 0) {
                        getView().onUnregisterLoginSucc(response);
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
