/*
 * Specialises NextObserver for DayPicView and DayPicResponse, with a constructor that only
 * forwards the view upward.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.DayPicResponse;
import com.selmetix.component.user.v.DayPicView;

public class DayPicSubscriber extends NextObserver<DayPicView, DayPicResponse> {
    public DayPicSubscriber(DayPicView view) {
        super(view);
    }
}
