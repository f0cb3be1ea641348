/*
 * Posts a MuNotificationLogoutRequest through MuNotificationLogoutTaskApi and returns the reply as
 * an Observable of MuNotificationLogoutResponse. The constructor gives the injected Retrofit to
 * RetrofitUsecase.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.MuNotificationLogoutRequest;
import com.selmetix.base.response.MuNotificationLogoutResponse;
import com.selmetix.base.task.api.MuNotificationLogoutTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class MuNotificationLogoutTaskUsecase extends RetrofitUsecase<MuNotificationLogoutRequest, MuNotificationLogoutResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public MuNotificationLogoutTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<MuNotificationLogoutResponse> buildUsecaseObservable(MuNotificationLogoutRequest requestValue) {
        // Converts the request to a map with MapTransformer and posts it through a proxy that
        // mRetrofit creates on every call.
        return mRetrofit.create(MuNotificationLogoutTaskApi.class).post(MapTransformer.transformObject2Map(requestValue));
    }
}
