/*
 * Turns an AgreeWechatRequest into a POST made through Retrofit and returns the reply as an rx
 * Observable of AgreeWechatResponse.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.AgreeWechatRequest;
import com.netease.nim.uikit.mu.response.AgreeWechatResponse;
import com.netease.nim.uikit.mu.task.api.AgreeWechatApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class AgreeWechatUsecase extends RetrofitUsecase<AgreeWechatRequest, AgreeWechatResponse> {

    @Inject
    public AgreeWechatUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<AgreeWechatResponse> buildUsecaseObservable(AgreeWechatRequest request) {
        // The request is flattened by MapTransformer.transformObject2Map and given to
        // AgreeWechatApi.post, and the API proxy is created on every build instead of being kept
        // in a field.
        return mRetrofit.create(AgreeWechatApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
