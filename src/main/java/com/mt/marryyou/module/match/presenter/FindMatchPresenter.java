/*
 * Fetches one match through MatchApi and routes the result to FindMatchView. Error code 0 delivers
 * the response, -10024 goes to onVipTooLow with its message and code, and any other code shows the
 * server message. A transport failure uses the inherited showError().
 */
package com.mt.marryyou.module.match.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.match.api.MatchApi;
import com.mt.marryyou.module.match.response.MatchResponse;
import com.mt.marryyou.module.match.view.FindMatchView;

public class FindMatchPresenter extends DefaultPresenter<FindMatchView> {

    public void loadMatch() {
        MatchApi.getInstance().getMatchOne(new MYApi.OnLoadListener<MatchResponse>() {
            @Override
            public void onSuccess(MatchResponse response) {
                // Results that arrive after the view has detached are dropped.
                if (!isViewAttached())
                    return;
                if (response.getErrCode() == 0) {
                    getView().onLoadMatchSuccess(response);
                } else {
                    if (response.getErrCode() == -10024) {
                        getView().onVipTooLow(response.getErrMsg(), response.getErrCode());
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
