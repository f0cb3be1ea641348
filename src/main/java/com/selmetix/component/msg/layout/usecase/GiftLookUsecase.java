/*
 * Sends a GiftLookRequest with the post method of a Retrofit-created GiftLookApi, after converting
 * the request into a map with MapTransformer, and returns the GiftLookResponse Observable.
 */
package com.selmetix.component.msg.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.layout.api.GiftLookApi;
import com.selmetix.component.msg.request.GiftLookRequest;
import com.selmetix.component.msg.response.GiftLookResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GiftLookUsecase extends RetrofitUsecase<GiftLookRequest, GiftLookResponse> {
    @Inject public GiftLookUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Unlike the get-based usecases, this one calls post; mRetrofit is inherited from
     * RetrofitUsecase.
     */
    @Override
    public Observable<GiftLookResponse> buildUsecaseObservable(GiftLookRequest request) {
        return mRetrofit.create(GiftLookApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
