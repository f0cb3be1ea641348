/*
 * Sends a UserFriendAgreeRequest over the network and yields the reply as an Observable of
 * UserFriendAgreeResponse, using the injected Retrofit instance.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserFriendAgreeRequest;
import com.selmetix.base.response.UserFriendAgreeResponse;
import com.selmetix.base.task.api.UserFriendAgreeTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserFriendAgreeTaskUsecase extends RetrofitUsecase<UserFriendAgreeRequest, UserFriendAgreeResponse> {

    @Inject
    public UserFriendAgreeTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserFriendAgreeResponse> buildUsecaseObservable(UserFriendAgreeRequest requestArgs) {
        // Each call builds a fresh UserFriendAgreeTaskApi proxy from mRetrofit, the base-class
        // field, and posts the request after MapTransformer flattens it to a map.
        return mRetrofit
                .create(UserFriendAgreeTaskApi.class)
                .post(MapTransformer.transformObject2Map(requestArgs));
    }
}
