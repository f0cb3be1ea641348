/*
 * Connects a DynamicsCommentView to a NextObserver typed for DynamicsCommentResponse; the class
 * defines only its constructor and inherits all other behaviour.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsCommentResponse;
import com.selmetix.component.trends.v.DynamicsCommentView;

public class DynamicsCommentSubscriber extends NextObserver<DynamicsCommentView,DynamicsCommentResponse> {

    public DynamicsCommentSubscriber(DynamicsCommentView view) {
        super(view);
    }
}
