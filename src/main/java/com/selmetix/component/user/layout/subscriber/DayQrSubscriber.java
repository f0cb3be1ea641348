/*
 * Specialises NextObserver for DayQrView and DayQrResponse, with a constructor that only forwards
 * the view upward.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.DayQrResponse;
import com.selmetix.component.user.v.DayQrView;

public class DayQrSubscriber extends NextObserver<DayQrView, DayQrResponse> {
    public DayQrSubscriber(DayQrView view) {
        super(view);
    }
}
