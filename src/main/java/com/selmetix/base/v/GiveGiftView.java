package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.GiveGiftResponse;

/**
 * Receives a GiveGiftResponse on success and errors through ErrorMvpView.
 */
public interface GiveGiftView extends PureMvpView<GiveGiftResponse> {
}
