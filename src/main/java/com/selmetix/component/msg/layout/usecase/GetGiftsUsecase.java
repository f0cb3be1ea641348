/*
 * Produces the GetGiftsResponse Observable for a GetGiftsRequest by converting the request with
 * MapTransformer and passing the resulting map to the get method of a GetGiftsApi proxy built from
 * Retrofit.
 */
package com.selmetix.component.msg.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.layout.api.GetGiftsApi;
import com.selmetix.component.msg.request.GetGiftsRequest;
import com.selmetix.component.msg.response.GetGiftsResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetGiftsUsecase extends RetrofitUsecase<GetGiftsRequest, GetGiftsResponse> {

    @Inject public GetGiftsUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Retrofit.create runs on every build, using mRetrofit, which is inherited from
     * RetrofitUsecase and not declared here.
     */
    @Override
    public Observable<GetGiftsResponse> buildUsecaseObservable(GetGiftsRequest getGiftsRequest) {
        return mRetrofit.create(GetGiftsApi.class).get(MapTransformer.transformObject2Map(getGiftsRequest));
    }
}
