/*
 * Hands a HasExposureTakeView to the NextObserver constructor and adds no fields or overrides, so
 * NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.HasExposureTakeView;
import com.selmetix.base.response.HasExposureTakeResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers HasExposureTakeResponse to HasExposureTakeView through NextObserver.
 */
public class HasExposureTakeTaskSubscriber extends NextObserver<HasExposureTakeView, HasExposureTakeResponse> {

    public HasExposureTakeTaskSubscriber(HasExposureTakeView view) {
        super(view);
    }
}
