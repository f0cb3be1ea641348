/*
 * Adapts the notice view to the shared NextObserver base by handing it the view the presenter
 * attaches. This class adds no delivery logic of its own.
 */
package com.selmetix.component.trends.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicNoticeResponse;
import com.selmetix.component.trends.v.DynamicNoticeView;

/**
 * Delivers DynamicNoticeResponse to DynamicNoticeView through NextObserver.
 */
public class DynamicNoticeTaskSubscriber extends NextObserver<DynamicNoticeView, DynamicNoticeResponse> {

    public DynamicNoticeTaskSubscriber(DynamicNoticeView view) {
        super(view);
    }
}
