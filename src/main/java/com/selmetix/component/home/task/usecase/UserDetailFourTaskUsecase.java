/*
 * Fetches user details from UserDetailFourTaskApi with GET and emits UserDetailResponse, sharing
 * that type with UserCacheDetailTaskUsecase.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserDetailRequest;
import com.selmetix.component.home.response.UserDetailResponse;
import com.selmetix.component.home.task.api.UserDetailFourTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 用户详情
 */
public class UserDetailFourTaskUsecase extends RetrofitUsecase<UserDetailRequest, UserDetailResponse> {

    @Inject
    public UserDetailFourTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserDetailResponse> buildUsecaseObservable(UserDetailRequest params) {
        // A new proxy is made from the inherited mRetrofit each time, and the UserDetailRequest
        // travels as the map from MapTransformer.transformObject2Map.
        return mRetrofit.create(UserDetailFourTaskApi.class).get(MapTransformer.transformObject2Map(params));
    }
}
