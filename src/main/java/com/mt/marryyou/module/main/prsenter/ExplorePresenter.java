/*
 * Loads the explore page's prefecture data and reports it to ExploreView. loadPrefectures goes
 * through ExploreRepositoryImpl and RxJava: the work runs on a JobExecutor thread and the results
 * come back on the UIThread scheduler through ExploreSubscribe. loadPrefectures2 gets the same
 * data from ExploreApi with a callback. Both show loading first, call loadPrefecturesSuccess when
 * errCode is 0, and otherwise show the server's error message.
 */
package com.mt.marryyou.module.main.prsenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.main.api.ExploreApi;
import com.mt.marryyou.module.main.data.repository.ExploreRepository;
import com.mt.marryyou.module.main.data.repository.ExploreRepositoryImpl;
import com.mt.marryyou.module.main.request.ExploreRequest;
import com.mt.marryyou.module.main.response.ExploreResponse;
import com.mt.marryyou.module.main.view.ExploreView;
import com.selmetix.baselib.utils.NetUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ExplorePresenter extends DefaultPresenter<ExploreView> {
    /**
     * Turns repository results into view calls. It does nothing once the view has detached, so
     * late replies are dropped.
     */
    private class ExploreSubscribe extends Subscriber<BaseResponse> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (isViewAttached()) {
                // A failure is explained by connectivity. With no network the no-connection text
                // is shown, and otherwise a generic server-error text, whatever the Throwable was.
                if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                    getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));

                } else {
                    getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                }
            }
        }

        @Override
        public void onNext(BaseResponse response) {
            // Responses that are not ExploreResponse are ignored quietly, with no success or error
            // shown.
            if (isViewAttached() && response instanceof ExploreResponse) {
                ExploreResponse resp = (ExploreResponse) response;
                if (isViewAttached()) {
                    // errCode 0 means success; any other code shows the errMsg the server sent.
                    if (response.getErrCode() == 0) {
                        getView().loadPrefecturesSuccess(resp);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }
        }
    }

    public void loadPrefectures2(ExploreRequest request) {
        // getView() is called here before any attachment check, so the view must already be
        // attached when this runs.
        getView().showLoading();
        ExploreApi.getInstance().loadPrefectures(request, new ExploreApi.OnLoadPrefecturesListener() {
            @Override
            public void onLoadSuccess(ExploreResponse response) {
                if (isViewAttached()) {

                    if (response.getErrCode() == 0) {
                        getView().loadPrefecturesSuccess(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }

                }
            }

            @Override
            public void onError(Exception e) {
                // A transport failure uses the showError() inherited from DefaultPresenter, not
                // the server message.
                showError();
            }
        });
    }

    public void loadPrefectures(final ExploreRequest request) {
        getView().showLoading();
        ExploreRepository repository = new ExploreRepositoryImpl();
        // subscribeOn moves the repository work onto JobExecutor threads. observeOn delivers
        // onNext and onError on the UIThread scheduler, where the view is updated.
        repository.prefectures(buildMapParams(request))
                .subscribeOn(Schedulers.from(JobExecutor.getInstance()))
                .observeOn(UIThread.getInstance().getScheduler())
                .subscribe(new ExploreSubscribe());
    }

    /**
     * Sends only token, version and gender. The version is taken from MYApi, not from the request.
     */
    private Map<String, String> buildMapParams(ExploreRequest request) {
        Map<String, String> params = new HashMap<>();
        params.put("token", request.getToken());
        params.put("version", MYApi.getApiVersion());
        params.put("gender", request.getGender());
        return params;
    }
}
