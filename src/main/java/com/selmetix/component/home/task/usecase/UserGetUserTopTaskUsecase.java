/*
 * Fetches top-user data from UserGetUserTopTaskApi with GET and returns it as an Observable of
 * UserGetUserTopResponse.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserGetUserTopRequest;
import com.selmetix.component.home.response.UserGetUserTopResponse;
import com.selmetix.component.home.task.api.UserGetUserTopTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserGetUserTopTaskUsecase extends RetrofitUsecase<UserGetUserTopRequest, UserGetUserTopResponse> {

    /**
     * buildUsecaseObservable uses mRetrofit, a field inherited from RetrofitUsecase rather than
     * declared in this class.
     */
    @Inject
    public UserGetUserTopTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserGetUserTopResponse> buildUsecaseObservable(UserGetUserTopRequest params) {
        // The request reaches get only as the map from MapTransformer.transformObject2Map, sent
        // through a proxy that is rebuilt on each call.
        return mRetrofit.create(UserGetUserTopTaskApi.class).get(MapTransformer.transformObject2Map(params));
    }

}
