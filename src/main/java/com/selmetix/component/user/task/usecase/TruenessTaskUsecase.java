/*
 * Loads a TruenessResponse through Retrofit for an EmptyRequest. The constructor only forwards the
 * injected Retrofit to the base class, and building the Observable maps the request and calls
 * TruenessTaskApi.get.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.request.EmptyRequest;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.response.TruenessResponse;
import com.selmetix.component.user.task.api.TruenessTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class TruenessTaskUsecase extends RetrofitUsecase<EmptyRequest, TruenessResponse> {
    @Inject
    public TruenessTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<TruenessResponse> buildUsecaseObservable(EmptyRequest emptyRequest) {
        // The api proxy is created again on every build, and the class declares no fields of its
        // own beyond what the base provides.
        return mRetrofit.create(TruenessTaskApi.class).get(MapTransformer.transformObject2Map(emptyRequest));
    }
}
