/*
 * Loads today's recommended users page by page and can ask the server for a new recommendation,
 * sending each outcome to the view. A timestamp field carries state between loads: every request
 * sends it, but only a successful first-page load replaces it with the reply's timestamp. Failures
 * go through the showError override, which picks its message by network connectivity.
 */
package com.mt.marryyou.module.register.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.LikePresenter;
import com.mt.marryyou.module.register.api.TodayRecommendApi;
import com.mt.marryyou.module.register.bean.TodayRecommendResponse;
import com.mt.marryyou.module.register.request.RecommendRequest;
import com.mt.marryyou.module.register.view.TodayRecommendView;
import com.selmetix.baselib.utils.NetUtil;

import org.json.JSONObject;

public class TodayRecommendPresenter extends LikePresenter<TodayRecommendView> {
    /**
     * Starts at "0", so the first request sends "0". After a first page answered with timestamp T,
     * every later request, first page or load-more, sends T until the next first page replaces it.
     */
    private String timestamp = "0";


    public void loadData(RecommendRequest request, final boolean isLoadMore) {
        // Load-more requests skip the loading state.
        if (!isLoadMore) {
            if (isViewAttached()) {
                getView().showLoading();
            }
        }
        request.setTimestamp(timestamp);
        TodayRecommendApi.getInstance().getRecommedUsers(request, new TodayRecommendApi.OnGetRecommendUsersListener() {
            @Override
            public void onGetSuccess(TodayRecommendResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (!isLoadMore) {
                            timestamp = response.getRecommend().getTimestamp();
                            getView().loadDataSuccess(response.getRecommend());
                        }else {
                            getView().onLoadedMore(response.getRecommend());
                        }
                    } else {
                        // A non-zero code is shown as its number in text form, not as the server
                        // message.
                        getView().showError("" + response.getErrCode());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // A failed load-more calls loadMoreError and then the shared showError, so the
                    // view receives both.
                    if (isLoadMore){
                        getView().loadMoreError();
                    }
                }
                showError();
            }
        });
    }

    public void requestRecommend() {
        TodayRecommendApi.getInstance().requestRecommend(new TodayRecommendApi.OnRequestRecommendListener() {
            @Override
            public void requestRecommendSuccess(String result) {
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The reply's "msg" is shown through showError whatever its "err" value. A
                        // reply without "msg" falls through to the fixed parse-error text.
                        String msg = jsonObject.getString("msg");
                        getView().showError(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        getView().showError("数据解析错误");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    @Override
    public void showError() {
        if (isViewAttached()) {
            if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
            } else {
                getView().showError(MYApplication.getInstance().getString(R.string.server_error));
            }
        }
    }
}
