/*
 * Ties a GetFreeVipView to the NextObserver base with GetFreeVipResponse as the response type, and
 * only forwards the view upward.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.GetFreeVipResponse;
import com.selmetix.component.settings.v.GetFreeVipView;

public class GetFreeVipTaskSubscriber extends NextObserver<GetFreeVipView,GetFreeVipResponse> {

    public GetFreeVipTaskSubscriber(GetFreeVipView view) {
        super(view);
    }
}
