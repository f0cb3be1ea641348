/*
 * Ties a RequsetTopCountView to a NextObserver typed for RequsetTopCountResponse; apart from the
 * constructor, all behaviour is inherited from the superclass.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.RequsetTopCountResponse;
import com.selmetix.component.trends.v.RequsetTopCountView;

public class RequsetTopCountSubscriber extends NextObserver<RequsetTopCountView,RequsetTopCountResponse> {

    public RequsetTopCountSubscriber(RequsetTopCountView view) {
        super(view);
    }
}
