/*
 * Hands a LiveInviteServiceConfirmView to the NextObserver constructor and adds no fields or
 * overrides of its own, so NextObserver's logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.LiveInviteServiceConfirmView;
import com.selmetix.base.response.LiveInviteServiceConfirmResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers LiveInviteServiceConfirmResponse to LiveInviteServiceConfirmView through NextObserver.
 */
public class LiveInviteServiceConfirmTaskSubscriber extends NextObserver<LiveInviteServiceConfirmView, LiveInviteServiceConfirmResponse> {

    public LiveInviteServiceConfirmTaskSubscriber(LiveInviteServiceConfirmView view) {
        super(view);
    }
}
