/*
 * Binds TaDynamicResponse to a TaDynamicView by passing that view to the NextObserver base, and
 * adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.TaDynamicResponse;
import com.selmetix.component.trends.v.TaDynamicView;

public class TaDynamicSubscriber extends NextObserver<TaDynamicView,TaDynamicResponse>{
	public TaDynamicSubscriber(TaDynamicView qgktView) {
		super(qgktView);
	}

}
