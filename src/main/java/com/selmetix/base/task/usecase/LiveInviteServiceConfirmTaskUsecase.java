/*
 * Sends a LiveInviteServiceConfirmRequest as a POST through LiveInviteServiceConfirmTaskApi and
 * returns the reply as an Observable of LiveInviteServiceConfirmResponse. The injected Retrofit is
 * handed to RetrofitUsecase and used later through mRetrofit when the observable is built.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.LiveInviteServiceConfirmRequest;
import com.selmetix.base.response.LiveInviteServiceConfirmResponse;
import com.selmetix.base.task.api.LiveInviteServiceConfirmTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class LiveInviteServiceConfirmTaskUsecase extends RetrofitUsecase<LiveInviteServiceConfirmRequest, LiveInviteServiceConfirmResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public LiveInviteServiceConfirmTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<LiveInviteServiceConfirmResponse> buildUsecaseObservable(LiveInviteServiceConfirmRequest requestValue) {
        // Each call makes a new API proxy and sends the map that MapTransformer builds from the
        // request.
        return mRetrofit.create(LiveInviteServiceConfirmTaskApi.class).post(MapTransformer.transformObject2Map(requestValue));
    }
}
