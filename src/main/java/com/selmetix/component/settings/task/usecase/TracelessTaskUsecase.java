/*
 * Use case that posts a TracelessRequest through TracelessTaskApi and returns the typed
 * TracelessResponse as an rx Observable.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.TracelessRequest;
import com.selmetix.component.settings.response.TracelessResponse;
import com.selmetix.component.settings.task.api.TracelessTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class TracelessTaskUsecase extends RetrofitUsecase<TracelessRequest, TracelessResponse> {

    @Inject
    public TracelessTaskUsecase(Retrofit retrofit) {

        super(retrofit);
    }

    @Override
    public Observable<TracelessResponse> buildUsecaseObservable(final TracelessRequest tracelessRequest) {

        // MapTransformer flattens the request into a map before posting. The API comes from the
        // inherited mRetrofit, which the constructor hands to the base class.
        return mRetrofit.create(TracelessTaskApi.class).post(MapTransformer.transformObject2Map(tracelessRequest));
    }
}
