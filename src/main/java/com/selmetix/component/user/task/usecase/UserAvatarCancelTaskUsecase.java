/*
 * Posts a UserAvatarCancelRequest through Retrofit and emits a UserAvatarCancelResponse. The
 * constructor hands the injected Retrofit to RetrofitUsecase, and each build converts the request
 * to a map for UserAvatarCancelTaskApi.post.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UserAvatarCancelRequest;
import com.selmetix.component.user.response.UserAvatarCancelResponse;
import com.selmetix.component.user.task.api.UserAvatarCancelTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserAvatarCancelTaskUsecase extends RetrofitUsecase<UserAvatarCancelRequest,UserAvatarCancelResponse> {

    @Inject
    public UserAvatarCancelTaskUsecase(Retrofit retrofit){
        super(retrofit);
    }


    @Override
    public Observable<UserAvatarCancelResponse> buildUsecaseObservable(UserAvatarCancelRequest userAvatarCancelRequest) {
        // Retrofit.create runs on each build, so every returned Observable is backed by a new api
        // proxy, and the api receives the map rather than the request object.
        return  mRetrofit.create(UserAvatarCancelTaskApi.class).post(MapTransformer.transformObject2Map(userAvatarCancelRequest));
    }
}
