/*
 * Sends a GourpDelGroupRequest to GourpDelGroupTaskApi through a proxy built from the injected
 * Retrofit, and returns the GourpDelGroupResponse stream as an Observable.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GourpDelGroupRequest;
import com.selmetix.component.msg.response.GourpDelGroupResponse;
import com.selmetix.component.msg.task.api.GourpDelGroupTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GourpDelGroupTaskUsecase extends RetrofitUsecase<GourpDelGroupRequest,GourpDelGroupResponse> {
    @Inject
    public GourpDelGroupTaskUsecase(Retrofit retrofit) {
        // The Retrofit goes to RetrofitUsecase; mRetrofit below is inherited from there.
        super(retrofit);
    }

    @Override
    public Observable<GourpDelGroupResponse> buildUsecaseObservable(GourpDelGroupRequest gourpDelGroupRequest) {
        // Calls post, not get. A new proxy is made each build, and the request is converted by
        // MapTransformer first.
        return mRetrofit.create(GourpDelGroupTaskApi.class).post(MapTransformer.transformObject2Map(gourpDelGroupRequest));
    }
}
