/*
 * Binds HappinessDynamicListResponse to a HappinessDynamicListView by passing that view to the
 * NextObserver base, and adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.HappinessDynamicListResponse;
import com.selmetix.component.trends.v.HappinessDynamicListView;

public class HappinessDynamicListSubscriber extends NextObserver<HappinessDynamicListView,HappinessDynamicListResponse>{
	public HappinessDynamicListSubscriber(HappinessDynamicListView qgktView) {
		super(qgktView);
	}

}
