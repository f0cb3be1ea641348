/*
 * Contract for the own live info screen: the view starts its own load with a LiveInfoRequest and
 * then receives the LiveInfoResponse, with hooks for reloading and avatar clicks.
 */
package com.mt.marryyou.module.live.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.live.event.AvatarClickEvent;
import com.mt.marryyou.module.live.request.LiveInfoRequest;
import com.mt.marryyou.module.live.response.LiveInfoResponse;

/**
 * The own live info page (questions, bookings).
 */
public interface LiveInfoView extends MvpView {

    void loadLiveInfo(LiveInfoRequest request);

    void showLiveInfo(LiveInfoResponse response);

    void onReload();

    void onUserClick(AvatarClickEvent event);
}
