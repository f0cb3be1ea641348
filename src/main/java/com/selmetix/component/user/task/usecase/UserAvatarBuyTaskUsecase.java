/*
 * Posts a UserAvatarBuyRequest through Retrofit and emits a UserAvatarBuyResponse. The injected
 * Retrofit is passed to the base class, and each build turns the request into a map and hands it
 * to UserAvatarBuyTaskApi.post.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UserAvatarBuyRequest;
import com.selmetix.component.user.response.UserAvatarBuyResponse;
import com.selmetix.component.user.task.api.UserAvatarBuyTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserAvatarBuyTaskUsecase extends RetrofitUsecase<UserAvatarBuyRequest, UserAvatarBuyResponse> {

    @Inject
    public UserAvatarBuyTaskUsecase(Retrofit retrofit){
        super(retrofit);
    }

    @Override
    public Observable<UserAvatarBuyResponse> buildUsecaseObservable(UserAvatarBuyRequest userAvatarBuyRequest) {
        // Only the map produced by MapTransformer reaches the api method, and a fresh proxy is
        // created for each Observable built.
        return mRetrofit.create(UserAvatarBuyTaskApi.class).post(MapTransformer.transformObject2Map(userAvatarBuyRequest));
    }
}
