/*
 * Sends a UserBreakIceRandRequest, as a map made by MapTransformer, through the get method of
 * UserBreakIceRandApi and returns the reply as an Observable of UserBreakIceRandResponse.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.UserBreakIceRandApi;
import com.selmetix.component.user.request.UserBreakIceRandRequest;
import com.selmetix.component.user.response.UserBreakIceRandResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserBreakIceRandUsecase extends RetrofitUsecase<UserBreakIceRandRequest, UserBreakIceRandResponse> {

    @Inject
    public UserBreakIceRandUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserBreakIceRandResponse> buildUsecaseObservable(UserBreakIceRandRequest request) {
        // The api proxy is rebuilt from the inherited mRetrofit on every call, so no state lives
        // in this class.
        return mRetrofit.create(UserBreakIceRandApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
