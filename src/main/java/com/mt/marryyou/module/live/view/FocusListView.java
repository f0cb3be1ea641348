package com.mt.marryyou.module.live.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.mt.marryyou.module.live.response.FocusAnchorResponse;
import com.mt.marryyou.module.live.response.FocusResponse;

/**
 * Followed anchors, shown by FocusListActivity (full list, unfollow) and FocusListLayout (the strip
 * on the followed tab). Each implements the callbacks of its own requests.
 */
public interface FocusListView extends MvpView {

    void showLoading();

    // FocusListActivity

    default void showNetworkError() {
    }

    default void showFocusList(FocusAnchorResponse data) {
    }

    default void onUnfollowSuccess(FocusResponse focusResponse, boolean isUnFocus) {
    }

    // FocusListLayout

    default void showFocusAnchors(FocusAnchorResponse response) {
    }

    default void showFocusResult(FocusResponse focusResponse, boolean focus) {
    }

    default void showMessage(String message) {
    }

    default void showRetry() {
    }
}
