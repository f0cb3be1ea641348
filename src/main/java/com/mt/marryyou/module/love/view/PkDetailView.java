/*
 * Callbacks for a PK detail screen that receive the detail, comments for one entry, red and blue
 * comments together, and the result of sending a viewpoint.
 */
package com.mt.marryyou.module.love.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.love.response.PkAllCommentsResponse;
import com.mt.marryyou.module.love.response.PkCommentsResponse;
import com.mt.marryyou.module.love.response.PkDetailResponse;
import com.mt.marryyou.module.love.response.ViewpointResponse;

public interface PkDetailView extends LoadingErrorView {
    void onLoadDetailSuccess(PkDetailResponse response);

    /**
     * Carries back an int position with the comments, as onSendViewpoint does, so the result can
     * be tied to one list entry.
     */
    void onLoadCommentsSuccess(PkCommentsResponse response, int position);

    void onLoadRedAndBlueCommentsSuccess(PkAllCommentsResponse response);

    void onSendViewpoint(ViewpointResponse response, int position);
}
