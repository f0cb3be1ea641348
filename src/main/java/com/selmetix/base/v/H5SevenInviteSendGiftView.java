package com.selmetix.base.v;

import com.selmetix.base.mvp.view.PureMvpView;
import com.selmetix.base.response.H5SevenInviteSendGiftResponse;

/**
 * Receives a H5SevenInviteSendGiftResponse on success and errors through ErrorMvpView.
 */
public interface H5SevenInviteSendGiftView extends PureMvpView<H5SevenInviteSendGiftResponse> {
}
