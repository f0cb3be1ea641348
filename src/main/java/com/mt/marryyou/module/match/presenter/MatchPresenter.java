/*
 * Drives the match screen's data loads, and each one reports back to MatchView: a match list with
 * parameters, the match count, and the user's own profile. The first two use MatchApi callbacks
 * that drop results once the view has detached and show the server message on nonzero error codes.
 * The profile load goes through MineRepository as an Rx stream. It runs on the JobExecutor and is
 * observed on the UI thread, and MineSubscribe decides, for each load source, how failures are
 * reported.
 */
package com.mt.marryyou.module.match.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.main.data.repository.MineRepository;
import com.mt.marryyou.module.main.data.repository.MineRepositoryImpl;
import com.mt.marryyou.module.main.response.MineResponse;
import com.mt.marryyou.module.match.api.MatchApi;
import com.mt.marryyou.module.match.response.MatchCountResponse;
import com.mt.marryyou.module.match.response.MatchResponse;
import com.mt.marryyou.module.match.view.MatchView;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MatchPresenter extends PermissionPersenter<MatchView> {
    /**
     * Only delegates to getMatch with the same parameters.
     */
    public void getFirstPageClubs(Map<String, String> paramsMap) {
        getMatch(paramsMap);
    }

    public void getMatchCount() {
        MatchApi.getInstance().getMatchCount(new MYApi.OnLoadListener<MatchCountResponse>() {
            @Override
            public void onSuccess(MatchCountResponse response) {
                if (!isViewAttached())
                    return;
                if (response.getErrCode() == 0) {
                    getView().onLoadMatchCountSuccess(response);
                } else {
                    getView().showError(response.getErrMsg());
                }

            }

            @Override
            public void onError(Exception e) {
                // A network failure here goes to the inherited showError(), unlike getMatch, which
                // calls onFirstLoadingError.
                showError();
            }
        });
    }

    public void getMatch(Map<String, String> paramsMap) {
        MatchApi.getInstance().getMatch(paramsMap, new MYApi.OnLoadListener<MatchResponse>() {
            @Override
            public void onSuccess(MatchResponse response) {
                if (!isViewAttached())
                    return;
                if (response.getErrCode() == 0) {
                    getView().onFirstLoadingSuccess(response);
                } else {
                    getView().showError(response.getErrMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                if (!isViewAttached())
                    return;
                getView().onFirstLoadingError();
            }
        });
    }

    /**
     * A new repository is created on each call. loadFrom is sent as the load_from parameter in
     * decimal text and is also given to the subscriber, which uses it to choose how errors are
     * reported.
     */
    public void loadPersonalInfo(boolean pullToRefresh, int loadFrom) {
        MineRepository repository = new MineRepositoryImpl();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("load_from", loadFrom + "");
        repository.user(paramMap).subscribeOn(Schedulers.from(JobExecutor.getInstance()))
                .observeOn(UIThread.getInstance().getScheduler())
                .subscribe(new MineSubscribe(loadFrom));
    }


    private class MineSubscribe extends Subscriber<BaseResponse> {
        private int loadFrom;

        public MineSubscribe(int loadFrom) {
            this.loadFrom = loadFrom;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            if (!isViewAttached())
                return;
            // When loadFrom is 0, a failure is reported as a success with a null profile; for
            // example, an offline load with loadFrom 0 yields loadPersonalInfoSuccess(null, 0).
            // Any other source shows the no-network string.
            if (loadFrom == 0) {
                getView().loadPersonalInfoSuccess(null, loadFrom);
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            }
        }

        @Override
        public void onNext(BaseResponse baseResponse) {
            if (!isViewAttached())
                return;
            // The element is cast to MineResponse, so the repository must emit that type. A null
            // element is reported as a success with a null profile.
            if (baseResponse != null) {
                MineResponse response = (MineResponse) baseResponse;
                if (baseResponse.getErrCode() != 0) {
                    getView().showError(response.getErrMsg());
                } else {
                    getView().loadPersonalInfoSuccess(response.getMine(), loadFrom);
                }
            } else {
                getView().loadPersonalInfoSuccess(null, loadFrom);
            }
        }
    }
}
