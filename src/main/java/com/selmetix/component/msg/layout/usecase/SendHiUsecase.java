/*
 * Produces the SendHiResponse Observable by posting a SendHiRequest, turned into a map with
 * MapTransformer, through a SendHiApi implementation that Retrofit creates.
 */
package com.selmetix.component.msg.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.layout.api.SendHiApi;
import com.selmetix.component.msg.request.SendHiRequest;
import com.selmetix.component.msg.response.SendHiResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SendHiUsecase extends RetrofitUsecase<SendHiRequest, SendHiResponse> {

    @Inject public SendHiUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Retrofit.create is invoked on the inherited mRetrofit each time this runs, then post is
     * called with the map.
     */
    @Override
    public Observable<SendHiResponse> buildUsecaseObservable(SendHiRequest request) {
        return mRetrofit.create(SendHiApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
