/*
 * Sends a UserIndexRequest over the network and yields the reply as an Observable of
 * UserIndexResponse, built on the Retrofit instance that Dagger injects.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserIndexRequest;
import com.selmetix.base.response.UserIndexResponse;
import com.selmetix.base.task.api.UserIndexTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserIndexTaskUsecase extends RetrofitUsecase<UserIndexRequest, UserIndexResponse> {

    @Inject
    public UserIndexTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserIndexResponse> buildUsecaseObservable(UserIndexRequest requestArgs) {
        // Makes a UserIndexTaskApi proxy from mRetrofit and posts the request flattened to a map.
        return mRetrofit
                .create(UserIndexTaskApi.class)
                .post(MapTransformer.transformObject2Map(requestArgs));
    }
}
