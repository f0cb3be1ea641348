package com.selmetix.component.trends.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.trends.response.FollowMePartyListResponse;

/**
 * Receives a FollowMePartyListResponse on success and errors through ErrorMvpView.
 */
public interface FollowMePartyListView extends PureMvpView<FollowMePartyListResponse> {
}
