/*
 * Passes a LaiFangHnListView to the NextObserver constructor, typing the observer for
 * LaiFangHnListResponse; it declares no fields or overrides.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.LaiFangHnListResponse;
import com.selmetix.component.msg.v.LaiFangHnListView;

public class LaiFangHnListSubscriber extends NextObserver<LaiFangHnListView, LaiFangHnListResponse> {
    public LaiFangHnListSubscriber(LaiFangHnListView laiFangHnListView) {
        super(laiFangHnListView);
    }
}
