/*
 * Binds a DynamicsCommentStepView to a NextObserver typed for DynamicsCommentStepResponse; nothing
 * is added beyond the constructor, so handling is entirely inherited.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsCommentStepResponse;
import com.selmetix.component.trends.v.DynamicsCommentStepView;

public class DynamicsCommentStepSubscriber extends NextObserver<DynamicsCommentStepView,DynamicsCommentStepResponse> {

    public DynamicsCommentStepSubscriber(DynamicsCommentStepView view) {
        super(view);
    }
}
