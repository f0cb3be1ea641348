/*
 * Binds ActivityListView to ActivityListResponse by fixing NextObserver's two type parameters, and
 * it adds no logic of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.mvp.view.ActivityListView;
import com.selmetix.base.response.ActivityListResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers ActivityListResponse to ActivityListView through NextObserver.
 */
public class ActivityListTaskSubscriber extends NextObserver<ActivityListView, ActivityListResponse> {

    /**
     * The view is handed unchanged to NextObserver.
     */
    public ActivityListTaskSubscriber(ActivityListView view) {
        super(view);
    }
}
