/*
 * Posts a MatchMakerReportRequest through MatchMakerReportTaskApi and returns the reply as an
 * Observable of MatchMakerReportResponse. The Retrofit arrives by injection and is passed to
 * RetrofitUsecase.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.MatchMakerReportRequest;
import com.selmetix.base.response.MatchMakerReportResponse;
import com.selmetix.base.task.api.MatchMakerReportTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class MatchMakerReportTaskUsecase extends RetrofitUsecase<MatchMakerReportRequest, MatchMakerReportResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public MatchMakerReportTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<MatchMakerReportResponse> buildUsecaseObservable(MatchMakerReportRequest requestValue) {
        // MapTransformer turns the request into a map, which is posted through an API proxy
        // created from mRetrofit on each call.
        return mRetrofit.create(MatchMakerReportTaskApi.class).post(MapTransformer.transformObject2Map(requestValue));
    }
}
