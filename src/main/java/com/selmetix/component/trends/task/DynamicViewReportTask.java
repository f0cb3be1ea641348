package com.selmetix.component.trends.task;

import android.app.Activity;

import com.selmetix.base.task.BaseTask;
import com.selmetix.component.trends.request.DynamicViewReportRequest;
import com.selmetix.component.trends.response.DynamicViewReportResponse;
import com.selmetix.component.trends.task.presenter.DynamicViewReportTaskPresenter;
import com.selmetix.component.trends.v.DynamicViewReportView;

import rx.Observable;

/**
 * Reports the trends seen in the feed; the caller subscribes to the returned Observable.
 */
public class DynamicViewReportTask extends BaseTask<DynamicViewReportTaskPresenter, DynamicViewReportResponse, DynamicViewReportView>
        implements DynamicViewReportView {

    public DynamicViewReportTask(Activity activity) {
        super(activity);
    }

    /**
     * @param dIds the ids of the seen trends, comma separated
     */
    public Observable<DynamicViewReportResponse> report(String dIds) {
        DynamicViewReportRequest request = new DynamicViewReportRequest();
        request.setD_id(dIds);
        return presenter.observable(request);
    }
}
