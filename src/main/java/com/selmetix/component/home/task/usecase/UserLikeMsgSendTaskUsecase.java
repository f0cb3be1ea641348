/*
 * Sends a like message to UserLikeMsgSendTaskApi as a POST and returns the reply as an Observable
 * of UserLikeMsgSendResponse, built on the injected Retrofit.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserLikeMsgSendRequest;
import com.selmetix.component.home.response.UserLikeMsgSendResponse;
import com.selmetix.component.home.task.api.UserLikeMsgSendTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 发送喜欢
 */
public class UserLikeMsgSendTaskUsecase extends RetrofitUsecase<UserLikeMsgSendRequest, UserLikeMsgSendResponse> {

    /**
     * mRetrofit, read by buildUsecaseObservable, comes from RetrofitUsecase, not from a field in
     * this class.
     */
    @Inject
    public UserLikeMsgSendTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserLikeMsgSendResponse> buildUsecaseObservable(UserLikeMsgSendRequest params) {
        // params is converted by MapTransformer.transformObject2Map into the map that post sends,
        // through a proxy created again on each call.
        return mRetrofit.create(UserLikeMsgSendTaskApi.class).post(MapTransformer.transformObject2Map(params));
    }
}
