/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result and delivers it on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.SendFlowerGetRequest;
import com.selmetix.base.response.SendFlowerResponse;
import com.selmetix.base.task.api.SendFlowerTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a SendFlowerGetRequest through SendFlowerTaskApi.
 */
public class SendFlowerTaskUsecase extends RetrofitUsecase<SendFlowerGetRequest, SendFlowerResponse> {

    @Inject
    public SendFlowerTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<SendFlowerResponse> buildUsecaseObservable(SendFlowerGetRequest request) {
        // Flattens the SendFlowerGetRequest into a map with MapTransformer and passes it to the
        // API's post method; Retrofit builds the interface implementation on every call.
        return mRetrofit.create(SendFlowerTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
