/*
 * Wraps one remote call as an RxJava usecase. The injected Retrofit backs a proxy of
 * ApplyTobeFriendTaskApi, and each request object is sent through that proxy's get method.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.ApplyTobeFriendRequest;
import com.selmetix.component.msg.response.ApplyTobeFriendResponse;
import com.selmetix.component.msg.task.api.ApplyTobeFriendTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ApplyTobeFriendTaskUsecase extends RetrofitUsecase<ApplyTobeFriendRequest,ApplyTobeFriendResponse> {
    @Inject
    public ApplyTobeFriendTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ApplyTobeFriendResponse> buildUsecaseObservable(ApplyTobeFriendRequest applyTobeFriendRequest) {
        // A new proxy is created on every build. MapTransformer turns the request into the
        // argument that get expects, and the Observable that get returns is handed back unchanged.
        return mRetrofit.create(ApplyTobeFriendTaskApi.class).get(MapTransformer.transformObject2Map(applyTobeFriendRequest));
    }
}
