/*
 * Callbacks through which the city presenter delivers the city list or reports a network failure.
 */
package com.mt.marryyou.module.club;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.club.response.ClubCityResponse;

public interface ClubCitysView  extends LoadingErrorView{
    void showNetworkError();

    void onLoadCitysReturn(ClubCityResponse response);
}
