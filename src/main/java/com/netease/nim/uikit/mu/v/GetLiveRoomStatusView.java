/*
 * MVP view typed to GetLiveRoomStatusResponse, declaring nothing beyond PureMvpView.
 */
package com.netease.nim.uikit.mu.v;

import com.netease.nim.uikit.mu.response.GetLiveRoomStatusResponse;
import com.selmetix.base.mvp.view.PureMvpView;

public interface GetLiveRoomStatusView extends PureMvpView<GetLiveRoomStatusResponse> {

}
