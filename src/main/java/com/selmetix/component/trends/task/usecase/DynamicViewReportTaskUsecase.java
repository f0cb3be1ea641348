/*
 * Turns a DynamicViewReportRequest into a form-encoded POST to /dynamics/view/report.
 * buildUsecaseObservable flattens the request's fields into a string map with MapTransformer and
 * sends that map as form fields.
 */
package com.selmetix.component.trends.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.DynamicViewReportRequest;
import com.selmetix.component.trends.response.DynamicViewReportResponse;
import com.selmetix.component.trends.task.api.DynamicViewReportTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicViewReportTaskUsecase extends RetrofitUsecase<DynamicViewReportRequest, DynamicViewReportResponse> {

    @Inject
    public DynamicViewReportTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DynamicViewReportResponse> buildUsecaseObservable(DynamicViewReportRequest request) {
        // A Retrofit proxy for the api interface is created on each build, using the injected
        // Retrofit kept in mRetrofit.
        return mRetrofit.create(DynamicViewReportTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
