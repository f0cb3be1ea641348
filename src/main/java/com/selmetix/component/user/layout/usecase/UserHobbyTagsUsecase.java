/*
 * Use case that turns a UserHobbyTagsRequest into a map with MapTransformer, sends it through the
 * get method of UserHobbyTagsApi, and hands the resulting Observable of UserHobbyTagsResponse back
 * to the caller.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.UserHobbyTagsApi;
import com.selmetix.component.user.request.UserHobbyTagsRequest;
import com.selmetix.component.user.response.UserHobbyTagsResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserHobbyTagsUsecase extends RetrofitUsecase<UserHobbyTagsRequest, UserHobbyTagsResponse> {

    @Inject
    public UserHobbyTagsUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserHobbyTagsResponse> buildUsecaseObservable(UserHobbyTagsRequest request) {
        // A new API implementation is created from the inherited mRetrofit every time an
        // Observable is built.
        return mRetrofit.create(UserHobbyTagsApi.class).get(MapTransformer.transformObject2Map(request));

    }
}
