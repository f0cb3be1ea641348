/*
 * Pages through the club list and sends club operations, reporting results to a CoffeeClubView.
 * mPage and maxTime persist between calls: getFirstPageClubs resets both, getNextPageClubs
 * advances the page, and each successful reply stores the server's max_time for the following
 * request. operClub keeps the c_id it was given and attaches it to the reply, so the view can tell
 * which club the result belongs to.
 */
package com.mt.marryyou.module.club.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.mt.marryyou.module.club.CoffeeClubView;
import com.mt.marryyou.module.club.api.CoffeeClubApi;
import com.mt.marryyou.module.club.response.ClubOperResponse;
import com.mt.marryyou.module.club.response.ClubResponse;

import java.util.Map;

public class CoffeeClubPresenter extends PermissionPersenter<CoffeeClubView> {

    /**
     * One-based page number of the request most recently sent.
     */
    private int mPage;
    /**
     * Empty until the first successful reply; then the max_time from the latest reply.
     */
    private String maxTime = "";

    public void getFirstPageClubs(Map<String, String> paramsMap) {
        mPage = 1;
        maxTime = "";
        getClubs(paramsMap);
    }

    public void getNextPageClubs(Map<String, String> paramsMap) {
        mPage += 1;
        getClubs(paramsMap);
    }

    /**
     * Writes page and max_time into the caller's map. For example, after a first page that
     * returned max_time T, the next call sends page=2 and max_time=T.
     */
    public void getClubs(Map<String, String> paramsMap) {
        paramsMap.put("page", mPage + "");
        paramsMap.put("max_time", maxTime);
        CoffeeClubApi.getInstance().getClubs(paramsMap, new MYApi.OnLoadListener<ClubResponse>() {
            @Override
            public void onSuccess(ClubResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        // Updated on every successful page, so each request carries the value from
                        // the reply before it.
                        maxTime = response.getResult().getMax_time();
                        // mPage is read when the reply arrives, and it decides which view callback
                        // gets the data.
                        if (mPage == 1) {
                            getView().onFirstLoadingSuccess(response);
                        } else {
                            getView().onNextLoadingSuccess(response);
                        }
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            // A network failure on any page is reported through onFirstLoadingError.
            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().onFirstLoadingError();
                }
            }
        });
    }

    public void operClub(Map<String, String> params) {
        // Read before the request, because the parsed reply is given this id afterwards.
        final String clubId = params.get("c_id");
        CoffeeClubApi.getInstance().operClub(params, new MYApi.OnLoadListener<ClubOperResponse>() {
            @Override
            public void onSuccess(ClubOperResponse response) {
                if (isViewAttached()) {
                    response.setClubId(clubId);
                    getView().onOperClubReturn(response);
                }
            }

            @Override
            public void onError(Exception e) {
                // Failure is reported through the inherited showError rather than a view callback.
                showError();
            }
        });
    }
}
