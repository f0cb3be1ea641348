/*
 * Turns a ContactExchangeHandleRequest into a POST made through Retrofit and returns the reply as
 * an rx Observable of EmptyResponse, since no typed payload comes back.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.ContactExchangeHandleRequest;
import com.netease.nim.uikit.mu.task.api.ContactExchangeHandleTaskApi;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ContactExchangeHandleTaskUsecase extends RetrofitUsecase<ContactExchangeHandleRequest, EmptyResponse> {

    @Inject
    public ContactExchangeHandleTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<EmptyResponse> buildUsecaseObservable(ContactExchangeHandleRequest request) {
        // The request is flattened by MapTransformer.transformObject2Map and passed to
        // ContactExchangeHandleTaskApi.post, and the proxy is created anew on every build.
        return mRetrofit.create(ContactExchangeHandleTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
