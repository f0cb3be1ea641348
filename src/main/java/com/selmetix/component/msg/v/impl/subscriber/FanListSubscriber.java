/*
 * Subscriber whose only code hands a FanListView to the NextObserver constructor, typing that
 * observer for FanListResponse values.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.FanListResponse;
import com.selmetix.component.msg.v.FanListView;

public class FanListSubscriber extends NextObserver<FanListView, FanListResponse> {
    public FanListSubscriber(FanListView fanListView) {
        super(fanListView);
    }
}
