/*
 * Ties a GetOfflineWhiteListStatusView to the NextObserver base with
 * GetOfflineWhiteListStatusResponse as the response type, and its constructor only forwards the
 * view to the superclass.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.GetOfflineWhiteListStatusResponse;
import com.selmetix.component.settings.v.GetOfflineWhiteListStatusView;

public class GetOfflineWhiteListStatusTaskSubscriber extends NextObserver<GetOfflineWhiteListStatusView,GetOfflineWhiteListStatusResponse> {

    public GetOfflineWhiteListStatusTaskSubscriber(GetOfflineWhiteListStatusView view) {
        super(view);
    }
}
