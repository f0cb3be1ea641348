/*
 * Sends a LoveBellRequest through LoveBellTaskApi and returns the reply as an Observable of
 * LoveBellResponse. This use case calls the API's get method rather than post, with the Retrofit
 * supplied by injection.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.LoveBellRequest;
import com.selmetix.base.response.LoveBellResponse;
import com.selmetix.base.task.api.LoveBellTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class LoveBellTaskUsecase extends RetrofitUsecase<LoveBellRequest, LoveBellResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public LoveBellTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<LoveBellResponse> buildUsecaseObservable(LoveBellRequest requestValue) {
        // The map from MapTransformer is passed to get, and mRetrofit makes a new API proxy on
        // each call.
        return mRetrofit.create(LoveBellTaskApi.class).get(MapTransformer.transformObject2Map(requestValue));
    }
}
