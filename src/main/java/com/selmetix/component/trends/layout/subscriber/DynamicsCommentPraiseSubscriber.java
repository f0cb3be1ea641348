/*
 * Pairs a DynamicsCommentPraiseView with a NextObserver that takes DynamicsCommentPraiseResponse
 * values; the class holds no state or logic of its own beyond the constructor.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsCommentPraiseResponse;
import com.selmetix.component.trends.v.DynamicsCommentPraiseView;

public class DynamicsCommentPraiseSubscriber extends NextObserver<DynamicsCommentPraiseView,DynamicsCommentPraiseResponse> {

    public DynamicsCommentPraiseSubscriber(DynamicsCommentPraiseView view) {
        super(view);
    }
}
