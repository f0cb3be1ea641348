package com.selmetix.component.settings.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.component.settings.response.UnBlackResponse;

/**
 * UnBlackView
 */
public interface UnBlackView extends PureMvpView<UnBlackResponse> {
}
