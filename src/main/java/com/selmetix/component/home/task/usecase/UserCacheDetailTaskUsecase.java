/*
 * Fetches user details from UserCacheDetailTaskApi with GET and yields UserDetailResponse, the
 * same response type UserDetailFourTaskUsecase returns, though its request type and API differ.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserCacheDetailRequest;
import com.selmetix.component.home.response.UserDetailResponse;
import com.selmetix.component.home.task.api.UserCacheDetailTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 用户详情
 */
public class UserCacheDetailTaskUsecase extends RetrofitUsecase<UserCacheDetailRequest, UserDetailResponse> {

    @Inject
    public UserCacheDetailTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserDetailResponse> buildUsecaseObservable(UserCacheDetailRequest params) {
        // The request fields reach get as the map from MapTransformer.transformObject2Map, and the
        // service proxy is recreated from mRetrofit on each call.
        return mRetrofit.create(UserCacheDetailTaskApi.class).get(MapTransformer.transformObject2Map(params));
    }
}
