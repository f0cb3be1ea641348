/*
 * Sends a TruenessRewardTakeRequest through Retrofit and yields an EmptyResponse. The injected
 * Retrofit goes to the RetrofitUsecase base, and each build converts the request to a map with
 * MapTransformer before calling the api's post method.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.TruenessRewardTakeRequest;
import com.selmetix.component.user.task.api.TruenessRewardTakeTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class TruenessRewardTakeTaskUsecase extends RetrofitUsecase<TruenessRewardTakeRequest,EmptyResponse> {

    @Inject
    public TruenessRewardTakeTaskUsecase(Retrofit retrofit){
        super(retrofit);
    }

    @Override
    public Observable<EmptyResponse> buildUsecaseObservable(TruenessRewardTakeRequest truenessRewardTakeRequest) {
        // The post method receives the map, not the request object itself, and a new api proxy is
        // created on each build.
        return  mRetrofit.create(TruenessRewardTakeTaskApi.class).post(MapTransformer.transformObject2Map(truenessRewardTakeRequest));
    }
}
