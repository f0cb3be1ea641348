/*
 * Sends a UserOnlineRemindRequest to the server and yields the reply as an Observable of
 * UserOnlineRemindResponse, using the Retrofit instance that Dagger injects.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserOnlineRemindRequest;
import com.selmetix.base.response.UserOnlineRemindResponse;
import com.selmetix.base.task.api.UserOnlineRemindTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserOnlineRemindTaskUsecase extends RetrofitUsecase<UserOnlineRemindRequest, UserOnlineRemindResponse> {

    @Inject
    public UserOnlineRemindTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserOnlineRemindResponse> buildUsecaseObservable(UserOnlineRemindRequest requestArgs) {
        // Each call creates a UserOnlineRemindTaskApi proxy from the base-class field mRetrofit
        // and posts the request after MapTransformer turns it into a map.
        return mRetrofit
                .create(UserOnlineRemindTaskApi.class)
                .post(MapTransformer.transformObject2Map(requestArgs));
    }
}
