/*
 * Sends a UserSettingRequest to the server and yields the reply as an Observable of
 * UserSettingResponse, using the Retrofit instance that Dagger injects.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserSettingRequest;
import com.selmetix.base.response.UserSettingResponse;
import com.selmetix.base.task.api.UserSettingTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserSettingTaskUsecase extends RetrofitUsecase<UserSettingRequest, UserSettingResponse> {

    @Inject
    public UserSettingTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserSettingResponse> buildUsecaseObservable(UserSettingRequest requestArgs) {
        // Unlike the sibling usecases, this one calls the get method of UserSettingTaskApi rather
        // than post, passing the request flattened to a map.
        return mRetrofit
                .create(UserSettingTaskApi.class)
                .get(MapTransformer.transformObject2Map(requestArgs));
    }
}
