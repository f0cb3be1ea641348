/*
 * Narrows NextObserver to DynamicsPraiseView and DynamicsPraiseResponse, and its only code is this
 * constructor.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.DynamicsPraiseView;
import com.selmetix.base.response.DynamicsPraiseResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers DynamicsPraiseResponse to DynamicsPraiseView through NextObserver.
 */
public class DynamicsPraiseTaskSubscriber extends NextObserver<DynamicsPraiseView, DynamicsPraiseResponse> {

    /**
     * It holds no state, because the view is kept by NextObserver.
     */
    public DynamicsPraiseTaskSubscriber(DynamicsPraiseView view) {
        super(view);
    }
}
