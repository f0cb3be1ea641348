/*
 * Ties a TracelessView to the NextObserver base with TracelessResponse as the response type, and
 * its constructor only forwards the view upward.
 */
package com.selmetix.component.settings.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.settings.response.TracelessResponse;
import com.selmetix.component.settings.v.TracelessView;

public class TracelessTaskSubscriber extends NextObserver<TracelessView,TracelessResponse> {

    public TracelessTaskSubscriber(TracelessView view) {
        super(view);
    }
}
