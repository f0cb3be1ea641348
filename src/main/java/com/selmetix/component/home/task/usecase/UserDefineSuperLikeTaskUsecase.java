/*
 * Posts a super-like choice to UserDefineSuperLikeTaskApi and emits the reply as an Observable of
 * UserDefineSuperLikeResponse, built on the Retrofit passed to the injected constructor.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserDefineSuperLikeRequest;
import com.selmetix.component.home.response.UserDefineSuperLikeResponse;
import com.selmetix.component.home.task.api.UserDefineSuperLikeTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserDefineSuperLikeTaskUsecase extends RetrofitUsecase<UserDefineSuperLikeRequest, UserDefineSuperLikeResponse> {

    @Inject
    public UserDefineSuperLikeTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserDefineSuperLikeResponse> buildUsecaseObservable(UserDefineSuperLikeRequest params) {
        // The API proxy is created anew from mRetrofit here on each call, and params is sent as
        // the map MapTransformer.transformObject2Map returns.
        return mRetrofit.create(UserDefineSuperLikeTaskApi.class).post(MapTransformer.transformObject2Map(params));
    }

}
