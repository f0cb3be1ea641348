/*
 * Drives the hello setup screen: each method shows a loading state on the attached view, calls the
 * shared SetupHelloApi instance, and sends the asynchronous result back to the view. A response
 * with error code 0 counts as success. Any other code passes the server message to showError, and
 * an exception goes to the inherited showError().
 */
package com.mt.marryyou.module.msg.presenter;

import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.msg.api.SetupHelloApi;
import com.mt.marryyou.module.msg.request.HelloRequest;
import com.mt.marryyou.module.msg.response.SetupHelloResponse;
import com.mt.marryyou.module.msg.view.SetupHelloView;

public class SetupHelloPresenter extends DefaultPresenter<SetupHelloView> {
    public void loadData() {
        getView().showLoading(true);
        SetupHelloApi.getInstance().loadData(new SetupHelloApi.OnLoadDataListener() {
            @Override
            public void onLoadSuccess(SetupHelloResponse response) {
                // The callback can arrive after the view has gone, so the result is dropped unless
                // a view is still attached.
                if (isViewAttached()) {

                    if (response.getErrCode() == 0)

                    {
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

    public void saveHello(HelloRequest helloRequest) {
        // The flag passed here is false, while loadData passes true, so the two calls ask the view
        // for different loading states.
        getView().showLoading(false);
        SetupHelloApi.getInstance().saveHello(helloRequest, new SetupHelloApi.OnSaveHelloListener() {
            @Override
            public void onSaveSuccess(BaseResponse resp) {
                if (isViewAttached()) {

                    if (resp.getErrCode() == 0)

                    {
                        getView().saveHelloSuccess();

                    } else {

                        getView().showError(resp.getErrMsg());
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
