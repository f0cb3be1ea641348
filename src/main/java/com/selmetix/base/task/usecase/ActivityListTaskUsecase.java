/*
 * Turns an ActivityListRequest into a call on ActivityListTaskApi using the Retrofit instance
 * injected through the constructor, returning an Observable of ActivityListResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.ActivityListRequest;
import com.selmetix.base.response.ActivityListResponse;
import com.selmetix.base.task.api.ActivityListTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ActivityListTaskUsecase extends RetrofitUsecase<ActivityListRequest, ActivityListResponse> {

    @Inject
    public ActivityListTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ActivityListResponse> buildUsecaseObservable(final ActivityListRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through get.
        return mRetrofit.create(ActivityListTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }

}
