/*
 * Hands a DynamicsCommentsPkView to a NextObserver typed for DynamicsCommentsPkResponse; since
 * only a constructor is declared, the superclass supplies every other behaviour.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsCommentsPkResponse;
import com.selmetix.component.trends.v.DynamicsCommentsPkView;

public class DynamicsCommentsPkSubscriber extends NextObserver<DynamicsCommentsPkView,DynamicsCommentsPkResponse> {

    public DynamicsCommentsPkSubscriber(DynamicsCommentsPkView view) {
        super(view);
    }
}
