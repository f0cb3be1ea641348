/*
 * A NextObserver tied to a StarTagView and typed for StarTagResponse. StarTagTaskPresenter builds
 * it when a view attaches.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.StarTagResponse;
import com.selmetix.component.msg.v.StarTagView;

public class StarTagTaskSubscriber extends NextObserver<StarTagView, StarTagResponse> {

    /**
     * The view is handed unchanged to the base observer.
     */
    public StarTagTaskSubscriber(StarTagView v) {
        super(v);
    }
}
