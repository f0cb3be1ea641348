/*
 * Turns a FriendStatusRequest into a call on FriendStatusTaskApi using the injected Retrofit
 * instance, returning an Observable of FriendStatusResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.FriendStatusRequest;
import com.selmetix.base.response.FriendStatusResponse;
import com.selmetix.base.task.api.FriendStatusTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class FriendStatusTaskUsecase extends RetrofitUsecase<FriendStatusRequest, FriendStatusResponse> {

    @Inject
    public FriendStatusTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<FriendStatusResponse> buildUsecaseObservable(final FriendStatusRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through get rather than post.
        return mRetrofit.create(FriendStatusTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }

}
