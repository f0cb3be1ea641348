/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result and delivers it on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.SendIceMessageRequest;
import com.selmetix.base.response.SendIceMessageResponse;
import com.selmetix.base.task.api.SendIceMessageTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a SendIceMessageRequest through SendIceMessageTaskApi.
 */
public class SendIceMessageTaskUsecase extends RetrofitUsecase<SendIceMessageRequest, SendIceMessageResponse> {

    @Inject
    public SendIceMessageTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<SendIceMessageResponse> buildUsecaseObservable(SendIceMessageRequest request) {
        // Flattens the request into a map with MapTransformer and passes it to the API's post
        // method; Retrofit builds the interface implementation on every call, nothing is cached.
        return mRetrofit.create(SendIceMessageTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
