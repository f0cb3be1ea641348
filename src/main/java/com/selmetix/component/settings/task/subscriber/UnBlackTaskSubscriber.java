/*
 * Pairs an UnBlackView with UnBlackResponse on the NextObserver base, and its constructor only
 * passes the view up.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.UnBlackResponse;
import com.selmetix.component.settings.v.UnBlackView;

public class UnBlackTaskSubscriber extends NextObserver<UnBlackView,UnBlackResponse> {

    public UnBlackTaskSubscriber(UnBlackView view) {
        super(view);
    }
}
