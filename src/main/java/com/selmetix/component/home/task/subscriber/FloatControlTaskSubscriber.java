/*
 * Ties FloatControlView to FloatControlResponse results by fixing the NextObserver type arguments;
 * the constructor just hands its view to the superclass.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.FloatControlResponse;
import com.selmetix.component.home.v.FloatControlView;

public class FloatControlTaskSubscriber extends NextObserver<FloatControlView, FloatControlResponse> {

    public FloatControlTaskSubscriber(FloatControlView userOnlineListView) {
        super(userOnlineListView);
    }
}
