/*
 * Flattens a UserBreakIceSaveRequest into a map and sends it through the post method of
 * UserBreakIceSaveApi, returning the reply as an Observable of UserBreakIceSaveResponse.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.UserBreakIceSaveApi;
import com.selmetix.component.user.request.UserBreakIceSaveRequest;
import com.selmetix.component.user.response.UserBreakIceSaveResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserBreakIceSaveUsecase extends RetrofitUsecase<UserBreakIceSaveRequest, UserBreakIceSaveResponse> {

    @Inject
    public UserBreakIceSaveUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserBreakIceSaveResponse> buildUsecaseObservable(UserBreakIceSaveRequest params) {
        // A new UserBreakIceSaveApi proxy is made from mRetrofit for each build, and the request
        // reaches it only as map entries.
        return mRetrofit.create(UserBreakIceSaveApi.class).post(MapTransformer.<UserBreakIceSaveRequest>transformObject2Map(params));
    }
}
