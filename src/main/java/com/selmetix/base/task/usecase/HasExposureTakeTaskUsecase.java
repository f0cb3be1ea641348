/*
 * Sends a HasExposureTakeRequest as a POST through HasExposureTakeTaskApi and returns the reply as
 * an Observable of HasExposureTakeResponse. The injected Retrofit is handed to RetrofitUsecase and
 * used through mRetrofit each time a request is built.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.HasExposureTakeRequest;
import com.selmetix.base.response.HasExposureTakeResponse;
import com.selmetix.base.task.api.HasExposureTakeTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class HasExposureTakeTaskUsecase extends RetrofitUsecase<HasExposureTakeRequest, HasExposureTakeResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public HasExposureTakeTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<HasExposureTakeResponse> buildUsecaseObservable(HasExposureTakeRequest requestValue) {
        // MapTransformer turns the request object into a map before posting, and Retrofit creates
        // a new API proxy on every call.
        return mRetrofit.create(HasExposureTakeTaskApi.class).post(MapTransformer.transformObject2Map(requestValue));
    }
}
