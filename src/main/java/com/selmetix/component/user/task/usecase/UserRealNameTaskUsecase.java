/*
 * Submits real-name details. MapTransformer flattens the request object to a map, which is handed
 * to UserRealNameTaskApi.post, and the resulting Observable carries an EmptyResponse.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UserRealNameRequest;
import com.selmetix.component.user.task.api.UserRealNameTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 实名认证
 */
public class UserRealNameTaskUsecase extends RetrofitUsecase<UserRealNameRequest, EmptyResponse>{

    @Inject
    public UserRealNameTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<EmptyResponse> buildUsecaseObservable(UserRealNameRequest request) {
        // A new API proxy is built from the base class's Retrofit on every call.
        return mRetrofit.create(UserRealNameTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
