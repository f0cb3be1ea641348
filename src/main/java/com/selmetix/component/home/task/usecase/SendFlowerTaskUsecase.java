/*
 * Takes a SendFlowerGetRequest, converts it with MapTransformer.transformObject2Map and passes it
 * to the post method of a SendFlowerTaskApi proxy made from the injected Retrofit, returning an
 * Observable of SendFlowerResponse.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.SendFlowerGetRequest;
import com.selmetix.component.home.response.SendFlowerResponse;
import com.selmetix.component.home.task.api.SendFlowerTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SendFlowerTaskUsecase extends RetrofitUsecase<SendFlowerGetRequest, SendFlowerResponse> {

    @Inject
    public SendFlowerTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<SendFlowerResponse> buildUsecaseObservable(SendFlowerGetRequest request) {
        // The proxy is created from mRetrofit anew on each call, and this class holds no API
        // object between requests.
        return mRetrofit.create(SendFlowerTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
