/*
 * Binds the comment list response type to a DynamicCommentView by passing that view to the
 * NextObserver base, and adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicCommentResponse;
import com.selmetix.component.trends.v.DynamicCommentView;

public class DynamicCommentListSubscriber extends NextObserver<DynamicCommentView, DynamicCommentResponse> {

    public DynamicCommentListSubscriber(DynamicCommentView commentView) {
        super(commentView);
    }
}
