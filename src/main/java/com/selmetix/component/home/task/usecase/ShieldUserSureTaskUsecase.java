/*
 * Builds the Observable of ShieldUserSureResponse by converting the ShieldUserSureRequest with
 * MapTransformer.transformObject2Map and passing it to the post method of a ShieldUserSureTaskApi
 * proxy created from the injected Retrofit.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.ShieldUserSureRequest;
import com.selmetix.component.home.response.ShieldUserSureResponse;
import com.selmetix.component.home.task.api.ShieldUserSureTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ShieldUserSureTaskUsecase extends RetrofitUsecase<ShieldUserSureRequest, ShieldUserSureResponse> {

    @Inject
    public ShieldUserSureTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Each call creates the API proxy again from mRetrofit, and this class declares no fields of
     * its own.
     */
    @Override
    public Observable<ShieldUserSureResponse> buildUsecaseObservable(ShieldUserSureRequest request) {
        return mRetrofit.create(ShieldUserSureTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
