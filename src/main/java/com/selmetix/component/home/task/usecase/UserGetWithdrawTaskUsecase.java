/*
 * Reads the configurable withdrawal amounts from UserGetWithdrawTaskApi with GET and emits them as
 * an Observable of UserGetWithdrawResponse, using the Retrofit passed to the injected constructor.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserGetWithdrawRequest;
import com.selmetix.component.home.response.UserGetWithdrawResponse;
import com.selmetix.component.home.task.api.UserGetWithdrawTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取可配置提现金额
 */
public class UserGetWithdrawTaskUsecase extends RetrofitUsecase<UserGetWithdrawRequest, UserGetWithdrawResponse> {

    @Inject
    public UserGetWithdrawTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserGetWithdrawResponse> buildUsecaseObservable(UserGetWithdrawRequest params) {
        // The API proxy is created afresh from mRetrofit on each call, with params passed as the
        // map that MapTransformer.transformObject2Map returns.
        return mRetrofit.create(UserGetWithdrawTaskApi.class).get(MapTransformer.transformObject2Map(params));
    }

}
