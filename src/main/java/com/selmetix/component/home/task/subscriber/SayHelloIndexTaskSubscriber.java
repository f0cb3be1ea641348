/*
 * Fixes NextObserver to SayHelloIndexView and SayHelloIndexResponse; apart from its constructor,
 * which forwards the view to the superclass, it declares nothing.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.SayHelloIndexResponse;
import com.selmetix.component.home.v.SayHelloIndexView;

public class SayHelloIndexTaskSubscriber extends NextObserver<SayHelloIndexView, SayHelloIndexResponse> {

    public SayHelloIndexTaskSubscriber(SayHelloIndexView userOnlineListView) {
        super(userOnlineListView);
    }
}
