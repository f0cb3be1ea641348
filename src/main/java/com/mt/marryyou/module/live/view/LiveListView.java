/*
 * The presenter calls the first name of each pair. Most of those defaults forward to a second name
 * that itself defaults to an empty body or null; appendLiveList instead falls back to the abstract
 * showLiveList. A screen may override either name. If it overrides neither, the call does nothing,
 * and provideViewState returns null. Five methods have no default, so every implementer must write
 * them.
 */
package com.mt.marryyou.module.live.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.common.view.LiveViewState;
import com.mt.marryyou.module.live.event.BuyLiveEvent;
import com.mt.marryyou.module.live.event.EnterLiveEvent;
import com.mt.marryyou.module.live.event.FocusEmptyEvent;
import com.mt.marryyou.module.live.event.ReloadEvent;
import com.mt.marryyou.module.live.event.UserClickEvent;
import com.mt.marryyou.module.live.request.LiveListRequest;
import com.mt.marryyou.module.live.response.CheckNeedPayUcoinResponse;
import com.mt.marryyou.module.live.response.LiveListResponse;
import com.mt.marryyou.module.live.response.LookPlaybackReponse;
import com.tencent.qcloud.suixinbo.event.RefreshLiveListEvent;
import com.tencent.qcloud.suixinbo.response.JoinLiveResponse;

/**
 * The anchor lists of the live tab (all anchors: LiveListFragment; followed anchors:
 * FocusLiveListFragment). The two screens name their callbacks differently, so each name the
 * presenter uses falls back to the other screen's name; each screen overrides its own.
 */
public interface LiveListView extends MvpView {

    void requestLiveList(LiveListRequest request);

    void showError();

    void showLiveList(LiveListResponse response);

    void showRechargeDialog(String msg);

    void openPlayback(LookPlaybackReponse reponse);

    /**
     * Without an override, a next page replaces the list instead of being added, because
     * showLiveList receives only the new page.
     */
    default void appendLiveList(LiveListResponse response) {
        showLiveList(response);
    }

    default void onLoadFailed() {
        // LiveListPresenter calls this when a list load fails; by default nothing is shown, and
        // only rollbackPage runs.
        rollbackPage();
    }

    /**
     * Both arguments pass unchanged to onCheckPayUcoin.
     */
    default void onPayCheckResult(CheckNeedPayUcoinResponse response, int payType) {
        onCheckPayUcoin(response, payType);
    }

    default void onJoinLive(JoinLiveResponse response) {
        onJoinLiveSuccess(response);
    }

    default void onMessage(String message) {
        showMessage(message);
    }

    /**
     * These event handlers forward in the same way; LiveListPresenter calls none of them.
     */
    default void onUserClicked(UserClickEvent event) {
        openUserInfo(event);
    }

    default void onEnterLiveEvent(EnterLiveEvent event) {
        onLiveJoinRequested(event);
    }

    default void onBuyLiveEvent(BuyLiveEvent event) {
        onLiveEnterRequested(event);
    }

    default void onFollowChanged(RefreshLiveListEvent event) {
        updateFollowState(event);
    }

    /**
     * Returns whatever createInfoView returns, which is null unless a screen overrides one of the
     * two.
     */
    default LiveViewState provideViewState(String uuid) {
        return createInfoView(uuid);
    }

    // The followed-anchors screen's names.

    default void rollbackPage() {
    }

    default void onCheckPayUcoin(CheckNeedPayUcoinResponse response, int actionType) {
    }

    default void onJoinLiveSuccess(JoinLiveResponse response) {
    }

    default void showMessage(String msg) {
    }

    default void openUserInfo(UserClickEvent event) {
    }

    default void onLiveJoinRequested(EnterLiveEvent event) {
    }

    default void onLiveEnterRequested(BuyLiveEvent event) {
    }

    default void updateFollowState(RefreshLiveListEvent event) {
    }

    /**
     * Null by default, so a caller of provideViewState must cope with null when neither method is
     * overridden.
     */
    default LiveViewState createInfoView(String userInfo) {
        return null;
    }

    /**
     * These last three have no partner name and default to empty bodies.
     */
    default void reloadList(ReloadEvent event) {
    }

    default void showNoFocusView(FocusEmptyEvent event) {
    }

    default void showRefreshedList(LiveListResponse response) {
    }
}
