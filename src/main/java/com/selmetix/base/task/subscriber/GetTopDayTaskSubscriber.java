/*
 * Binds GetTopDayView to GetTopDayResponse via NextObserver's type parameters, and it has no other
 * code.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.GetTopDayView;
import com.selmetix.base.response.GetTopDayResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GetTopDayResponse to GetTopDayView through NextObserver.
 */
public class GetTopDayTaskSubscriber extends NextObserver<GetTopDayView, GetTopDayResponse> {

    /**
     * The view is handed directly to NextObserver.
     */
    public GetTopDayTaskSubscriber(GetTopDayView view) {
        super(view);
    }
}
