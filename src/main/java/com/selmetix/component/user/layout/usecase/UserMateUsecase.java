/*
 * Use case that sends a UserMateRequest, converted to a map by MapTransformer, through the post
 * method of UserMateApi and returns the Observable of UserMateResponse.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.UserMateApi;
import com.selmetix.component.user.request.UserMateRequest;
import com.selmetix.component.user.response.UserMateResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserMateUsecase extends RetrofitUsecase<UserMateRequest, UserMateResponse> {

    @Inject
    public UserMateUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserMateResponse> buildUsecaseObservable(UserMateRequest request) {
        // Unlike the hobby-tags use case, this one posts the map rather than calling get.
        return mRetrofit.create(UserMateApi.class).post(MapTransformer.transformObject2Map(request));

    }
}
