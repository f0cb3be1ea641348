/*
 * Loads the users shown during scanning from MatchApi's match-count endpoint and passes the whole
 * response to onLoadRandomUsersSuccess when the error code is 0. Other codes show the server
 * message, and transport failures use the inherited showError().
 */
package com.mt.marryyou.module.match.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.match.api.MatchApi;
import com.mt.marryyou.module.match.response.MatchCountResponse;
import com.mt.marryyou.module.match.view.ScanningMatchView;

public class ScanningMatchPresenter extends DefaultPresenter<ScanningMatchView> {
    public void loadRandomUsers() {
        MatchApi.getInstance().getMatchCount(new MYApi.OnLoadListener<MatchCountResponse>() {
            @Override
            public void onSuccess(MatchCountResponse response) {
                // Responses that arrive after the view has detached are ignored.
                if (!isViewAttached())
                    return;
                if (response.getErrCode() == 0) {
                    getView().onLoadRandomUsersSuccess(response);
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
