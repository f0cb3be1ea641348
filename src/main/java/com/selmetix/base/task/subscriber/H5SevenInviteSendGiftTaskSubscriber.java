/*
 * Hands an H5SevenInviteSendGiftView to the NextObserver constructor and adds no fields or
 * overrides, so NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.H5SevenInviteSendGiftView;
import com.selmetix.base.response.H5SevenInviteSendGiftResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers H5SevenInviteSendGiftResponse to H5SevenInviteSendGiftView through NextObserver.
 */
public class H5SevenInviteSendGiftTaskSubscriber extends NextObserver<H5SevenInviteSendGiftView, H5SevenInviteSendGiftResponse> {

    public H5SevenInviteSendGiftTaskSubscriber(H5SevenInviteSendGiftView view) {
        super(view);
    }
}
