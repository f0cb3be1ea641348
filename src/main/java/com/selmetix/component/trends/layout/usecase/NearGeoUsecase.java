/*
 * Maps a NearGeoRequest through MapTransformer and sends it via the get method of a Retrofit-built
 * NearGeoApi client, returning an Observable of NearGeoResponse.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.NearGeoApi;
import com.selmetix.component.trends.request.NearGeoRequest;
import com.selmetix.component.trends.response.NearGeoResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * des:附近的人
 */
public class NearGeoUsecase extends RetrofitUsecase<NearGeoRequest,NearGeoResponse>{

    @Inject
    public NearGeoUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Depends on the Retrofit set by the superclass constructor; the Observable is returned
     * unsubscribed.
     */
    @Override
    public Observable<NearGeoResponse> buildUsecaseObservable(NearGeoRequest request) {
        return mRetrofit.create(NearGeoApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
