/*
 * Hands a GiftLookView to the NextObserver superclass and fixes its response type to
 * GiftLookResponse; nothing else is declared or overridden.
 */
package com.selmetix.component.msg.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GiftLookResponse;
import com.selmetix.component.msg.v.GiftLookView;

public class GiftLookSubscriber extends NextObserver<GiftLookView, GiftLookResponse> {
    public GiftLookSubscriber(GiftLookView giftLookView) {
        super(giftLookView);
    }
}
