/*
 * Builds the close-account call: the request is converted by MapTransformer.transformObject2Map
 * and passed to the post method of a CloseAccountTaskApi proxy made from the base class's
 * Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.CloseAccountRequest;
import com.selmetix.component.settings.response.CloseAccountResponse;
import com.selmetix.component.settings.task.api.CloseAccountTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CloseAccountTaskUsecase extends RetrofitUsecase<CloseAccountRequest, CloseAccountResponse> {

    @Inject
    public CloseAccountTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Each call creates a new proxy, and subscribing to the result is what sends the request.
     */
    @Override
    public Observable<CloseAccountResponse> buildUsecaseObservable(CloseAccountRequest request) {
        return mRetrofit.create(CloseAccountTaskApi.class)
                .post(MapTransformer.transformObject2Map(request));
    }
}
