/*
 * Posts a withdrawal choice to UserDefineWithdrawTaskApi and returns the reply as an Observable of
 * UserDefineWithdrawResponse, built on the Retrofit handed to the injected constructor.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserDefineWithdrawRequest;
import com.selmetix.component.home.response.UserDefineWithdrawResponse;
import com.selmetix.component.home.task.api.UserDefineWithdrawTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserDefineWithdrawTaskUsecase extends RetrofitUsecase<UserDefineWithdrawRequest, UserDefineWithdrawResponse> {

    @Inject
    public UserDefineWithdrawTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserDefineWithdrawResponse> buildUsecaseObservable(UserDefineWithdrawRequest params) {
        // The request object is converted by MapTransformer.transformObject2Map into the map that
        // post receives, and the service proxy is rebuilt from mRetrofit on each call.
        return mRetrofit.create(UserDefineWithdrawTaskApi.class).post(MapTransformer.transformObject2Map(params));
    }

}
