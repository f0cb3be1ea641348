/*
 * Passes a QianXianView to the NextObserver constructor and adds nothing else, so NextObserver
 * alone decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.QianXianView;
import com.selmetix.base.response.QianXianResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers QianXianResponse to QianXianView through NextObserver.
 */
public class QianXianTaskSubscriber extends NextObserver<QianXianView, QianXianResponse> {

    public QianXianTaskSubscriber(QianXianView view) {
        super(view);
    }
}
