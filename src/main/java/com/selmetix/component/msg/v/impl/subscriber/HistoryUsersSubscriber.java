/*
 * Binds a HistoryUsersView to a NextObserver typed for HistoryUsersResponse; the constructor only
 * forwards the view, and nothing is overridden.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.HistoryUsersResponse;
import com.selmetix.component.msg.v.HistoryUsersView;

public class HistoryUsersSubscriber extends NextObserver<HistoryUsersView, HistoryUsersResponse> {
    public HistoryUsersSubscriber(HistoryUsersView historyUsersView) {
        super(historyUsersView);
    }
}
