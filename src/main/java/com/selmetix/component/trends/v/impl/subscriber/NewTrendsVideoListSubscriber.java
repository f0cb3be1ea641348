/*
 * Binds the NewTrendsVideoListResponse type to a NewTrendsVideoListView by passing that view to
 * the NextObserver base, and adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.NewTrendsVideoListResponse;
import com.selmetix.component.trends.v.NewTrendsVideoListView;

public class NewTrendsVideoListSubscriber extends NextObserver<NewTrendsVideoListView,NewTrendsVideoListResponse> {
	public NewTrendsVideoListSubscriber(NewTrendsVideoListView trendsVideoListView) {
		super(trendsVideoListView);
	}

}
