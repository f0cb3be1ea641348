/*
 * Turns a GetDaoJuRequest into an Observable of GetDaoJuResponse. It flattens the request into a
 * map and passes that map to the get method of GetDaoJuTaskApi through Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.GetDaoJuRequest;
import com.selmetix.component.user.response.GetDaoJuResponse;
import com.selmetix.component.user.task.api.GetDaoJuTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetDaoJuTaskUsecase extends RetrofitUsecase<GetDaoJuRequest, GetDaoJuResponse> {

    @Inject
    public GetDaoJuTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<GetDaoJuResponse> buildUsecaseObservable(GetDaoJuRequest requestValues) {
        // Retrofit.create builds a new implementation of the API interface on each call; mRetrofit
        // is inherited from RetrofitUsecase.
        return mRetrofit.create(GetDaoJuTaskApi.class).get(MapTransformer.transformObject2Map(requestValues));
    }

}
