/*
 * Turns a BuyChatCardRequest into a call on a BuyChatCardTaskApi proxy built from the injected
 * Retrofit, and exposes the reply as an RxJava Observable.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.BuyChatCardRequest;
import com.selmetix.component.msg.response.BuyChatCardResponse;
import com.selmetix.component.msg.task.api.BuyChatCardTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class BuyChatCardTaskUsecase extends RetrofitUsecase<BuyChatCardRequest,BuyChatCardResponse>{
    @Inject
    public BuyChatCardTaskUsecase(Retrofit retrofit) {
        // Passes the Retrofit up to RetrofitUsecase; the build method below reads the inherited
        // mRetrofit.
        super(retrofit);
    }

    @Override
    public Observable<BuyChatCardResponse> buildUsecaseObservable(BuyChatCardRequest buyChatCardRequest) {
        // Unlike the get-based usecases, this one calls post. The request is first turned into a
        // map by MapTransformer.
        return mRetrofit.create(BuyChatCardTaskApi.class).post(MapTransformer.transformObject2Map(buyChatCardRequest));
    }

}
