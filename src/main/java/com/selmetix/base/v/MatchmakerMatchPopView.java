package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.MatchmakerMatchPopResponse;

/**
 * Receives a MatchmakerMatchPopResponse on success and errors through ErrorMvpView.
 */
public interface MatchmakerMatchPopView extends PureMvpView<MatchmakerMatchPopResponse> {
}
