/*
 * Callbacks, implemented by UsersInClubFragment, that receive the first or next page of club
 * members, or a first-page failure.
 */
package com.mt.marryyou.module.club;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.club.response.ClubUsersResponse;

public interface UsersInClubView extends LoadingErrorView {
    void onLoadNextPageSuccess(ClubUsersResponse clubUsersResponse);

    void onLoadFirstPageSuccess(ClubUsersResponse clubUsersResponse);

    void onLoadFirstPageError();
}
