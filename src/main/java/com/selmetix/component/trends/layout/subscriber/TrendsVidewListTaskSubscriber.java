/*
 * Connects a TrendsVidewListView to a NextObserver typed for TrendsVidewListResponse; the class
 * declares only a constructor and inherits all its handling.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.TrendsVidewListResponse;
import com.selmetix.component.trends.v.TrendsVidewListView;

public class TrendsVidewListTaskSubscriber extends NextObserver<TrendsVidewListView,TrendsVidewListResponse> {

    public TrendsVidewListTaskSubscriber(TrendsVidewListView view) {
        super(view);
    }
}
