/*
 * Ties ContactExchangeHandleView to EmptyResponse as a NextObserver, so this reply type has no
 * payload of its own, and passes the view to the superclass.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.v.ContactExchangeHandleView;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.subscriber.NextObserver;

public class ContactExchangeHandleTaskSubscriber extends NextObserver<ContactExchangeHandleView, EmptyResponse> {

    public ContactExchangeHandleTaskSubscriber(ContactExchangeHandleView view) {
        super(view);
    }
}
