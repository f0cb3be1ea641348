/*
 * Loads the club city list through CoffeeClubApi and hands the parsed response to the attached
 * ClubCitysView, or shows a network error when the request fails.
 */
package com.mt.marryyou.module.club.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.club.ClubCitysView;
import com.mt.marryyou.module.club.api.CoffeeClubApi;
import com.mt.marryyou.module.club.response.ClubCityResponse;

public class ClubCitysPresenter extends DefaultPresenter<ClubCitysView> {
    public void getCitys() {
        CoffeeClubApi.getInstance().getCitys(new MYApi.OnLoadListener<ClubCityResponse>() {
            @Override
            public void onSuccess(ClubCityResponse response) {
                // The callback runs after the request completes, when the view may already be
                // gone, so both branches check attachment before touching it.
                if (isViewAttached()) {
                    getView().onLoadCitysReturn(response);
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showNetworkError();
                }
            }
        });
    }
}
