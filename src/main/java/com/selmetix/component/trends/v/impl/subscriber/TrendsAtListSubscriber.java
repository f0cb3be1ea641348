/*
 * Binds TrendsAtListResponse to a TrendsAtListView by passing that view to the NextObserver base,
 * and adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.TrendsAtListResponse;
import com.selmetix.component.trends.v.TrendsAtListView;

public class TrendsAtListSubscriber extends NextObserver<TrendsAtListView,TrendsAtListResponse>{
	public TrendsAtListSubscriber(TrendsAtListView qgktView) {
		super(qgktView);
	}

}
