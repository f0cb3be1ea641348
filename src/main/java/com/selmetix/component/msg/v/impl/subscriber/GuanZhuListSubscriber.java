/*
 * Forwards a GuanZhuListView to NextObserver and fixes its response type as GuanZhuListResponse,
 * with no overrides or fields of its own.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GuanZhuListResponse;
import com.selmetix.component.msg.v.GuanZhuListView;

public class GuanZhuListSubscriber extends NextObserver<GuanZhuListView, GuanZhuListResponse> {
    public GuanZhuListSubscriber(GuanZhuListView guanZhuListView) {
        super(guanZhuListView);
    }
}
