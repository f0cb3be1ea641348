/*
 * Binds OfflineListResponse to an OfflineListView by passing that view to the NextObserver base,
 * and adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.OfflineListResponse;
import com.selmetix.component.trends.v.OfflineListView;

public class OfflineListSubscriber extends NextObserver<OfflineListView,OfflineListResponse>{
	public OfflineListSubscriber(OfflineListView qgktView) {
		super(qgktView);
	}

}
