/*
 * Asks the server for the dynamic notification count, using only the base parameters from
 * MYApi.getParamsMap(), and passes a successful response to the view.
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.love.api.GetDynamicNumberApi;
import com.mt.marryyou.module.love.response.GetDynamicNumberResponse;
import com.mt.marryyou.module.love.view.NewNotifyIndicatorView;

public class NewNotifyIndicatorPresenter extends DefaultPresenter<NewNotifyIndicatorView> {

    public void getDynamicNotify() {
        if (getView() != null) {
            GetDynamicNumberApi.getInstance().loadData(MYApi.getParamsMap(), new GetDynamicNumberApi.OnLoadSquareListener() {
                @Override
                public void onLoadSquareSuccess(GetDynamicNumberResponse response) {
                    if (isViewAttached()) {
                        // A non-zero errCode is dropped without telling the view; only an
                        // exception shows a fixed error message.
                        if (response.getErrCode() == 0) {
                            getView().getDynamicNotifySuccess(response);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()){
                        getView().showError("网络错误");
                    }
                }
            });
        }
    }

}
