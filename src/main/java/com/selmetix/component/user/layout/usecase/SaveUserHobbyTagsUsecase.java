/*
 * Flattens a SaveUserHobbyTagsRequest into a map and posts it through SaveUserHobbyTagsApi,
 * returning the reply as an Observable of SaveUserHobbyTagsResponse. The Retrofit comes in through
 * the injected constructor.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.SaveUserHobbyTagsApi;
import com.selmetix.component.user.request.SaveUserHobbyTagsRequest;
import com.selmetix.component.user.response.SaveUserHobbyTagsResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 保存用户爱好标签
 */
public class SaveUserHobbyTagsUsecase extends RetrofitUsecase<SaveUserHobbyTagsRequest, SaveUserHobbyTagsResponse> {

    @Inject
    public SaveUserHobbyTagsUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<SaveUserHobbyTagsResponse> buildUsecaseObservable(SaveUserHobbyTagsRequest hobbyTagsRequest) {
        // The api proxy is made from the inherited mRetrofit on each call, and the tags travel
        // only inside the map built from the request.
        return mRetrofit.create(SaveUserHobbyTagsApi.class).post(MapTransformer.transformObject2Map(hobbyTagsRequest));
    }
}
