/*
 * Turns a UserSayHelloDeductCoinRequest into a field map and posts it through a Retrofit-built
 * UserSayHelloDeductCoinTaskApi, exposing the server reply as an Observable of
 * UserSayHelloDeductCoinResponse.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.UserSayHelloDeductCoinRequest;
import com.selmetix.component.msg.response.UserSayHelloDeductCoinResponse;
import com.selmetix.component.msg.task.api.UserSayHelloDeductCoinTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserSayHelloDeductCoinTaskUsecase extends RetrofitUsecase<UserSayHelloDeductCoinRequest, UserSayHelloDeductCoinResponse> {

    @Inject
    public UserSayHelloDeductCoinTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserSayHelloDeductCoinResponse> buildUsecaseObservable(UserSayHelloDeductCoinRequest params) {
        // The Retrofit comes from the superclass field set in the constructor; each call creates a
        // new API proxy before posting the map.
        return mRetrofit.create(UserSayHelloDeductCoinTaskApi.class)
                .post(MapTransformer.transformObject2Map(params));
    }

}
