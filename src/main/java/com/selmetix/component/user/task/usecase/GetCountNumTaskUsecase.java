/*
 * Turns a GetCounNumRequest into an Observable of GetNewActiveResponse. It flattens the request
 * into a map and passes that map to the get method of GetCountNumTaskApi through Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.GetCounNumRequest;
import com.selmetix.component.user.response.GetNewActiveResponse;
import com.selmetix.component.user.task.api.GetCountNumTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetCountNumTaskUsecase extends RetrofitUsecase<GetCounNumRequest, GetNewActiveResponse> {

    @Inject
    public GetCountNumTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<GetNewActiveResponse> buildUsecaseObservable(GetCounNumRequest requestValues) {
        // Retrofit.create builds a new implementation of the API interface on each call; mRetrofit
        // is inherited from RetrofitUsecase.
        return mRetrofit.create(GetCountNumTaskApi.class).get(MapTransformer.transformObject2Map(requestValues));
    }

}
