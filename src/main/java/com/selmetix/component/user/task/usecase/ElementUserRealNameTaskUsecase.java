/*
 * Turns an ElementUserRealNameRequest into an Observable of ElementUserRealNameResponse. It
 * flattens the request into a map with MapTransformer and hands it to the post method of
 * ElementUserRealNameTaskApi through Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.ElementUserRealNameRequest;
import com.selmetix.component.user.response.ElementUserRealNameResponse;
import com.selmetix.component.user.task.api.ElementUserRealNameTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ElementUserRealNameTaskUsecase extends RetrofitUsecase<ElementUserRealNameRequest, ElementUserRealNameResponse> {

    @Inject
    public ElementUserRealNameTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ElementUserRealNameResponse> buildUsecaseObservable(ElementUserRealNameRequest requestValues) {
        // The API implementation is rebuilt by Retrofit.create on every call, using the mRetrofit
        // field inherited from RetrofitUsecase and set through the injected constructor.
        return mRetrofit.create(ElementUserRealNameTaskApi.class).post(MapTransformer.transformObject2Map(requestValues));
    }

}
