package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.UnstarResponse;

/**
 * Receives a UnstarResponse on success and errors through ErrorMvpView.
 */
public interface UnstarView extends PureMvpView<UnstarResponse> {
}
