/*
 * Binds MyDynamicResponse to a MyDynamicView by passing that view to the NextObserver base, and
 * adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.MyDynamicResponse;
import com.selmetix.component.trends.v.MyDynamicView;

public class MyDynamicSubscriber extends NextObserver<MyDynamicView,MyDynamicResponse>{
	public MyDynamicSubscriber(MyDynamicView qgktView) {
		super(qgktView);
	}

}
