/*
 * Sends a UserFriendDelRequest to the server and yields the reply as an Observable of
 * UserFriendDelResponse, built on the Retrofit instance that Dagger injects.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserFriendDelRequest;
import com.selmetix.base.response.UserFriendDelResponse;
import com.selmetix.base.task.api.UserFriendDelTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserFriendDelTaskUsecase extends RetrofitUsecase<UserFriendDelRequest, UserFriendDelResponse> {

    @Inject
    public UserFriendDelTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserFriendDelResponse> buildUsecaseObservable(UserFriendDelRequest requestArgs) {
        // Creates the UserFriendDelTaskApi proxy from mRetrofit and posts the request as a map
        // made by MapTransformer.
        return mRetrofit
                .create(UserFriendDelTaskApi.class)
                .post(MapTransformer.transformObject2Map(requestArgs));
    }
}
