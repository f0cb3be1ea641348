/*
 * Hands a MatchMakerReportView to the NextObserver constructor and adds no fields or overrides, so
 * NextObserver's own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.MatchMakerReportView;
import com.selmetix.base.response.MatchMakerReportResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers MatchMakerReportResponse to MatchMakerReportView through NextObserver.
 */
public class MatchMakerReportTaskSubscriber extends NextObserver<MatchMakerReportView, MatchMakerReportResponse> {

    public MatchMakerReportTaskSubscriber(MatchMakerReportView view) {
        super(view);
    }
}
