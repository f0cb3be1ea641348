/*
 * Posts a MuNotificationLoginRequest through MuNotificationLoginTaskApi and returns the reply as
 * an Observable of MuNotificationLoginResponse. The constructor hands the injected Retrofit to
 * RetrofitUsecase.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.MuNotificationLoginRequest;
import com.selmetix.base.response.MuNotificationLoginResponse;
import com.selmetix.base.task.api.MuNotificationLoginTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class MuNotificationLoginTaskUsecase extends RetrofitUsecase<MuNotificationLoginRequest, MuNotificationLoginResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public MuNotificationLoginTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<MuNotificationLoginResponse> buildUsecaseObservable(MuNotificationLoginRequest requestValue) {
        // MapTransformer turns the request into a map, and the API proxy is created from mRetrofit
        // each time this runs.
        return mRetrofit.create(MuNotificationLoginTaskApi.class).post(MapTransformer.transformObject2Map(requestValue));
    }
}
