/*
 * Reads the configurable super-like options from UserGetSuperLikeTaskApi with GET and returns them
 * as an Observable of UserGetSuperLikeResponse, using the injected Retrofit.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserGetSuperLikeRequest;
import com.selmetix.component.home.response.UserGetSuperLikeResponse;
import com.selmetix.component.home.task.api.UserGetSuperLikeTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取可配置选择示爱次数
 */
public class UserGetSuperLikeTaskUsecase extends RetrofitUsecase<UserGetSuperLikeRequest, UserGetSuperLikeResponse> {

    @Inject
    public UserGetSuperLikeTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserGetSuperLikeResponse> buildUsecaseObservable(UserGetSuperLikeRequest params) {
        // params is flattened by MapTransformer.transformObject2Map into the map given to get, and
        // a new API proxy is created from mRetrofit on each call.
        return mRetrofit.create(UserGetSuperLikeTaskApi.class).get(MapTransformer.transformObject2Map(params));
    }

}
