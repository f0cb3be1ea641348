/*
 * Turns a ChatRecordRequest into a call on ChatRecordTaskApi using the injected Retrofit instance,
 * returning an Observable of ChatRecordResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.ChatRecordRequest;
import com.selmetix.base.response.ChatRecordResponse;
import com.selmetix.base.task.api.ChatRecordTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ChatRecordTaskUsecase extends RetrofitUsecase<ChatRecordRequest, ChatRecordResponse> {

    @Inject
    public ChatRecordTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ChatRecordResponse> buildUsecaseObservable(final ChatRecordRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through post.
        return mRetrofit.create(ChatRecordTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
