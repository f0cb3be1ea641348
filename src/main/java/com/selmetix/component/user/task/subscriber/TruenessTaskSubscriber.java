/*
 * Ties NextObserver to TruenessView and TruenessResponse and adds no behaviour; the constructor
 * only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.TruenessResponse;
import com.selmetix.component.user.v.TruenessView;

public class TruenessTaskSubscriber extends NextObserver<TruenessView, TruenessResponse>{


    public TruenessTaskSubscriber(TruenessView view) {
        super(view);
    }
}
