/*
 * Callbacks the club presenter uses to deliver first and next page results, loading state and join
 * operation results, plus PermisionView's permission callbacks.
 */
package com.mt.marryyou.module.club;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.club.response.ClubOperResponse;
import com.mt.marryyou.module.club.response.ClubResponse;

public interface CoffeeClubView extends PermisionView {
    void onFirstLoadingError();

    void onNextLoadingSuccess(ClubResponse response);

    void onFirstLoadingSuccess(ClubResponse response);

    void showLoading();

    void onOperClubReturn(ClubOperResponse response);
}
