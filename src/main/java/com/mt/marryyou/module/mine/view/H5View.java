/*
 * PermisionView extension for a web page screen, reporting ChatUserResponse info, club operation
 * results and a loading state.
 */
package com.mt.marryyou.module.mine.view;

import com.mt.marryyou.common.response.ChatUserResponse;
import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.club.response.ClubOperResponse;

public interface H5View extends PermisionView {
    void loadPeltaZaServiceInfoSuccess(ChatUserResponse info);
    void showLoading();
    /**
     * Receives the ClubOperResponse whether or not the operation succeeded.
     */
    void onOperClubReturn(ClubOperResponse clubOperResponse);
}
