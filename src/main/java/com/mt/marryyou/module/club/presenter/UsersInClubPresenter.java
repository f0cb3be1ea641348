/*
 * Pages through a club's recommended users, reporting results to a UsersInClubView. mPage and
 * maxTime persist between calls. The first-page entry point sets the page to 1, and loadClubUsers
 * then clears maxTime. Only a successful first-page reply stores max_time, so every later page
 * reuses that first value.
 */
package com.mt.marryyou.module.club.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.club.UsersInClubView;
import com.mt.marryyou.module.club.api.CoffeeClubApi;
import com.mt.marryyou.module.club.response.ClubUsersResponse;

import java.util.Map;

public class UsersInClubPresenter extends DefaultPresenter<UsersInClubView> {

    private int mPage;
    private String maxTime="";

    public void loadFirstPageClubUsers(Map<String, String> paramsMap) {
        mPage = 1;
        loadClubUsers(paramsMap);
    }

    public void loadNextPageClubUsers(Map<String, String> paramsMap) {
        mPage += 1;
        loadClubUsers(paramsMap);
    }

    /**
     * With mPage at 3 and a stored max_time T, this sends page=3 and max_time=T.
     */
    private void loadClubUsers(Map<String, String> paramsMap) {
        paramsMap.put("page", mPage + "");
        // The reset lives here rather than in loadFirstPageClubUsers, so any request for page 1
        // starts with an empty max_time.
        if (mPage == 1) {
            maxTime = "";
        }
        paramsMap.put("max_time", maxTime);
        CoffeeClubApi.getInstance().loadClubUsers(paramsMap, new MYApi.OnLoadListener<ClubUsersResponse>() {
            @Override
            public void onSuccess(ClubUsersResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        if (mPage == 1) {
                            // Stored only here; replies for later pages leave maxTime unchanged.
                            maxTime = response.getResult().getMax_time();
                            getView().onLoadFirstPageSuccess(response);
                        } else {
                            getView().onLoadNextPageSuccess(response);
                        }
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // A first-page failure has its own view callback, while failures on later
                    // pages go through the inherited showError.
                    if (mPage == 1) {
                        getView().onLoadFirstPageError();
                    } else {
                        showError();
                    }
                }
            }
        });
    }
}
