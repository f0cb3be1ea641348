/*
 * Hands a DynamicsCommentDelView to a NextObserver typed for DynamicsCommentDelResponse; the class
 * declares only a constructor, so the superclass does all the work.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsCommentDelResponse;
import com.selmetix.component.trends.v.DynamicsCommentDelView;

public class DynamicsCommentDelSubscriber extends NextObserver<DynamicsCommentDelView,DynamicsCommentDelResponse> {

    public DynamicsCommentDelSubscriber(DynamicsCommentDelView view) {
        super(view);
    }
}
