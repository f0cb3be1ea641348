/*
 * Observer typed for LaiFangListResponse that forwards its LaiFangListView to NextObserver and
 * inherits every other behaviour unchanged.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.LaiFangListResponse;
import com.selmetix.component.msg.v.LaiFangListView;

public class LaiFangListSubscriber extends NextObserver<LaiFangListView, LaiFangListResponse> {
    public LaiFangListSubscriber(LaiFangListView laiFangListView) {
        super(laiFangListView);
    }
}
