/*
 * Sends a UserIdAuthRequest over the network and returns the reply as an Observable of
 * UserIdAuthResponse, using the injected Retrofit.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserIdAuthRequest;
import com.selmetix.base.response.UserIdAuthResponse;
import com.selmetix.base.task.api.UserIdAuthTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserIdAuthTaskUsecase extends RetrofitUsecase<UserIdAuthRequest, UserIdAuthResponse> {

    @Inject
    public UserIdAuthTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserIdAuthResponse> buildUsecaseObservable(UserIdAuthRequest requestArgs) {
        // Builds a UserIdAuthTaskApi proxy from the base-class field mRetrofit and posts the
        // request after MapTransformer flattens it into a map.
        return mRetrofit
                .create(UserIdAuthTaskApi.class)
                .post(MapTransformer.transformObject2Map(requestArgs));
    }
}
