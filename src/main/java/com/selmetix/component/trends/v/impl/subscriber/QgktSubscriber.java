/*
 * Binds QgktResponse to a QgktView by passing that view to the NextObserver base, with no
 * behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.QgktResponse;
import com.selmetix.component.trends.v.QgktView;

public class QgktSubscriber extends NextObserver<QgktView,QgktResponse>{
	public QgktSubscriber(QgktView qgktView) {
		super(qgktView);
	}
}
