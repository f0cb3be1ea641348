/*
 * Ties a CloseOnlinePushView to the NextObserver base with CloseOnlinePushResponse as the response
 * type, and only forwards the view upward.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.CloseOnlinePushResponse;
import com.selmetix.component.settings.v.CloseOnlinePushView;

public class CloseOnlinePushTaskSubscriber extends NextObserver<CloseOnlinePushView,CloseOnlinePushResponse> {

    public CloseOnlinePushTaskSubscriber(CloseOnlinePushView view) {
        super(view);
    }
}
