/*
 * Turns an AgreeFriendRequestRequest into a call on AgreeFriendRequestTaskApi using the injected
 * Retrofit instance, returning an Observable of AgreeFriendRequestResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.AgreeFriendRequestRequest;
import com.selmetix.base.response.AgreeFriendRequestResponse;
import com.selmetix.base.task.api.AgreeFriendRequestTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class AgreeFriendRequestTaskUsecase extends RetrofitUsecase<AgreeFriendRequestRequest, AgreeFriendRequestResponse> {

    @Inject
    public AgreeFriendRequestTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<AgreeFriendRequestResponse> buildUsecaseObservable(final AgreeFriendRequestRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through post rather than get.
        return mRetrofit.create(AgreeFriendRequestTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
