/*
 * Adapts the view-report view to the shared NextObserver base by passing it the view the presenter
 * attaches. This class adds no handling of its own beyond that.
 */
package com.selmetix.component.trends.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicViewReportResponse;
import com.selmetix.component.trends.v.DynamicViewReportView;

/**
 * Delivers DynamicViewReportResponse to DynamicViewReportView through NextObserver.
 */
public class DynamicViewReportTaskSubscriber extends NextObserver<DynamicViewReportView, DynamicViewReportResponse> {

    public DynamicViewReportTaskSubscriber(DynamicViewReportView view) {
        super(view);
    }
}
