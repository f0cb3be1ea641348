/*
 * Loads the test list through TestApi and forwards it to TestListView when the error code is 0.
 * Nonzero codes show the server message, and transport failures call the inherited showError().
 */
package com.mt.marryyou.module.match.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.match.api.TestApi;
import com.mt.marryyou.module.match.response.TestListResponse;
import com.mt.marryyou.module.match.view.TestListView;

public class TestListPresenter extends DefaultPresenter<TestListView> {
    public void loadTestList() {
        TestApi.getInstance().loadTestList(new MYApi.OnLoadListener<TestListResponse>() {
            @Override
            public void onSuccess(TestListResponse response) {
                // Delivery stops once the view has detached, so getView() is used only while a
                // view is attached.
                if (!isViewAttached())
                    return;

                if (response.getErrCode() == 0) {
                    getView().onLoadTestListSuccess(response);
                } else {
                    getView().showError(response.getErrMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }

        });
    }

}
