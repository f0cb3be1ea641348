/*
 * Specialises NextObserver for DayContributeView and DayContributeResponse; the constructor only
 * forwards the view to the base class.
 */
package com.selmetix.component.user.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.DayContributeResponse;
import com.selmetix.component.user.v.DayContributeView;

public class DayContributeSubscriber extends NextObserver<DayContributeView, DayContributeResponse> {
    public DayContributeSubscriber(DayContributeView view) {
        super(view);
    }
}
