/*
 * Pairs a DynamicsPraiseView with a NextObserver typed for DynamicsPraiseResponse; the class adds
 * nothing but a constructor, so handling is inherited.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicsPraiseResponse;
import com.selmetix.component.trends.v.DynamicsPraiseView;

public class DynamicsPraiseSubscriber extends NextObserver<DynamicsPraiseView,DynamicsPraiseResponse> {

    public DynamicsPraiseSubscriber(DynamicsPraiseView view) {
        super(view);
    }
}
