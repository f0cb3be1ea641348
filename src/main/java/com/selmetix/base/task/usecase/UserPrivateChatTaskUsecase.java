/*
 * Sends a UserPrivateChatRequest over the network and returns the reply as an Observable of
 * UserPrivateChatResponse, built on the injected Retrofit instance.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserPrivateChatRequest;
import com.selmetix.base.response.UserPrivateChatResponse;
import com.selmetix.base.task.api.UserPrivateChatTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserPrivateChatTaskUsecase extends RetrofitUsecase<UserPrivateChatRequest, UserPrivateChatResponse> {

    @Inject
    public UserPrivateChatTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserPrivateChatResponse> buildUsecaseObservable(UserPrivateChatRequest requestArgs) {
        // Creates a UserPrivateChatTaskApi proxy from mRetrofit and posts the request, which
        // MapTransformer first flattens to a map.
        return mRetrofit
                .create(UserPrivateChatTaskApi.class)
                .post(MapTransformer.transformObject2Map(requestArgs));
    }
}
