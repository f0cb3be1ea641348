/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result and delivers it on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.RefuseFriendRequestRequest;
import com.selmetix.base.response.RefuseFriendRequestResponse;
import com.selmetix.base.task.api.RefuseFriendRequestTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a RefuseFriendRequestRequest through RefuseFriendRequestTaskApi.
 */
public class RefuseFriendRequestTaskUsecase extends RetrofitUsecase<RefuseFriendRequestRequest, RefuseFriendRequestResponse> {

    @Inject
    public RefuseFriendRequestTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<RefuseFriendRequestResponse> buildUsecaseObservable(RefuseFriendRequestRequest request) {
        // Flattens the request into a map with MapTransformer and passes it to the API's post
        // method; Retrofit builds the interface implementation on every call, so nothing is cached
        // here.
        return mRetrofit.create(RefuseFriendRequestTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
