/*
 * Posts a UserPhotosTopRequest through Retrofit and emits a UserPhotosTopResponse. The constructor
 * passes the injected Retrofit to the base class, and each build converts the request to a map for
 * UserPhotosTopTaskApi.post.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UserPhotosTopRequest;
import com.selmetix.component.user.response.UserPhotosTopResponse;
import com.selmetix.component.user.task.api.UserPhotosTopTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserPhotosTopTaskUsecase extends RetrofitUsecase<UserPhotosTopRequest,UserPhotosTopResponse> {

    @Inject
    public UserPhotosTopTaskUsecase(Retrofit retrofit){
         super(retrofit);
    }

    @Override
    public Observable<UserPhotosTopResponse> buildUsecaseObservable(UserPhotosTopRequest userPhotoRequest) {
        // The parameter is named userPhotoRequest but has the type UserPhotosTopRequest; a fresh
        // api proxy is made on each build.
        return mRetrofit.create(UserPhotosTopTaskApi.class).post(MapTransformer.transformObject2Map(userPhotoRequest));
    }
}
