/*
 * Sends a UserAuthRequest over the network and yields the reply as an Observable of
 * UserAuthResponse, using the Retrofit instance that Dagger injects.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserAuthRequest;
import com.selmetix.base.response.UserAuthResponse;
import com.selmetix.base.task.api.UserAuthTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserAuthTaskUsecase extends RetrofitUsecase<UserAuthRequest, UserAuthResponse> {

    @Inject
    public UserAuthTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserAuthResponse> buildUsecaseObservable(UserAuthRequest requestArgs) {
        // Builds a UserAuthTaskApi proxy from mRetrofit and sends the request, flattened to a map,
        // through its post method.
        return mRetrofit
                .create(UserAuthTaskApi.class)
                .post(MapTransformer.transformObject2Map(requestArgs));
    }
}
