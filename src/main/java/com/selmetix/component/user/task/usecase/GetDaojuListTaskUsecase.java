/*
 * Turns a GetDaojuListRequest into an Observable of GetDaojuListResponse. It flattens the request
 * into a map and passes that map to the get method of GetDaojuListTaskApi through Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.GetDaojuListRequest;
import com.selmetix.component.user.response.GetDaojuListResponse;
import com.selmetix.component.user.task.api.GetDaojuListTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetDaojuListTaskUsecase extends RetrofitUsecase<GetDaojuListRequest, GetDaojuListResponse> {

    @Inject
    public GetDaojuListTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<GetDaojuListResponse> buildUsecaseObservable(GetDaojuListRequest requestValues) {
        // Retrofit.create builds a new implementation of the API interface on each call; mRetrofit
        // is inherited from RetrofitUsecase.
        return mRetrofit.create(GetDaojuListTaskApi.class).get(MapTransformer.transformObject2Map(requestValues));
    }

}
