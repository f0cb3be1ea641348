/*
 * Loads a test's detail and its answer through TestApi; the two calls are independent and both
 * report to TestView. Each callback follows the same rule: it is dropped if the view has detached,
 * goes to the matching success method on error code 0, and otherwise shows the server message.
 * Transport failures call the inherited showError().
 */
package com.mt.marryyou.module.match.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.match.api.TestApi;
import com.mt.marryyou.module.match.response.TestAnswerResponse;
import com.mt.marryyou.module.match.response.TestDetailResponse;
import com.mt.marryyou.module.match.view.TestView;

public class TestPresenter extends DefaultPresenter<TestView> {
    public void loadTestDetail(String eid, String oid) {
        // Only the detail request takes oid; the answer request is keyed by eid alone.
        TestApi.getInstance().loadTestDetail(eid, oid, new MYApi.OnLoadListener<TestDetailResponse>() {
            @Override
            public void onSuccess(TestDetailResponse response) {
                if (!isViewAttached())
                    return;
                if (response.getErrCode() == 0) {
                    getView().onLoadTestDetailSuccess(response);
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

    public void loadTestAnswer(String eid) {
        TestApi.getInstance().loadTestAnswer(eid, new MYApi.OnLoadListener<TestAnswerResponse>() {
            @Override
            public void onSuccess(TestAnswerResponse response) {
                if (!isViewAttached())
                    return;
                if (response.getErrCode() == 0) {
                    getView().onLoadTestAnswerSuccess(response);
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
