/*
 * Turns a ChatCardRequest into a POST made through Retrofit and returns the reply as an rx
 * Observable of EmptyResponse, since no typed payload comes back.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.ChatCardRequest;
import com.netease.nim.uikit.mu.task.api.ChatCardTaskApi;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ChatCardTaskUsecase extends RetrofitUsecase<ChatCardRequest, EmptyResponse> {

    @Inject
    public ChatCardTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<EmptyResponse> buildUsecaseObservable(ChatCardRequest request) {
        // The request is flattened by MapTransformer.transformObject2Map and sent with
        // ChatCardTaskApi.post, and the proxy is created again on every build.
        return mRetrofit.create(ChatCardTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
