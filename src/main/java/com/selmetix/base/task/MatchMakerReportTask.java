/*
 * Sends a report with a contact type and, optionally, a phone number, then hands a successful
 * reply to the listener from the latest call.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.MatchMakerReportRequest;
import com.selmetix.base.response.MatchMakerReportResponse;
import com.selmetix.base.task.presenter.MatchMakerReportTaskPresenter;
import com.selmetix.base.task.usecase.MatchMakerReportTaskUsecase;
import com.selmetix.base.v.MatchMakerReportView;

public class MatchMakerReportTask extends BaseLayout<MatchMakerReportTaskPresenter> implements MatchMakerReportView {

    public MatchMakerReportTask(Activity activity) {
        super(activity);
        presenter = new MatchMakerReportTaskPresenter(new MatchMakerReportTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Both overloads share this listener, and each call replaces it. Failures go through the
     * inherited showError, not here.
     */
    OnLoadListener<MatchMakerReportResponse> listener;

    /**
     * Use this overload when a phone number goes with the report. The other overload never calls
     * setPhone.
     */
    public void doMatchMakerReport(String phone, int contact_type, OnLoadListener<MatchMakerReportResponse> listener) {
        this.listener = listener;
        MatchMakerReportRequest request = new MatchMakerReportRequest();
        request.setContact_type(contact_type);
        request.setPhone(phone);
        presenter.execute(request);
    }

    /**
     * Never sets phone, so contact_type is the only field this overload fills on the request.
     */
    public void doMatchMakerReport(int contact_type, OnLoadListener<MatchMakerReportResponse> listener) {
        this.listener = listener;
        MatchMakerReportRequest request = new MatchMakerReportRequest();
        request.setContact_type(contact_type);
        presenter.execute(request);
    }


    @Override
    public void onSuccess(MatchMakerReportResponse response) {
        listener.onSuccess(response);
    }

}
