/*
 * Flattens a DayContributeRequest into a map and sends it through the post method of
 * DayContributeApi, returning the reply as an Observable of DayContributeResponse.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.DayContributeApi;
import com.selmetix.component.user.request.DayContributeRequest;
import com.selmetix.component.user.response.DayContributeResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DayContributeUsecase extends RetrofitUsecase<DayContributeRequest, DayContributeResponse> {

    /**
     * Marked with Inject so DayContributeUsecase_Factory can build it by passing in a Retrofit
     * from its provider.
     */
    @Inject
    public DayContributeUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DayContributeResponse> buildUsecaseObservable(DayContributeRequest params) {
        return mRetrofit.create(DayContributeApi.class).post(MapTransformer.<DayContributeRequest>transformObject2Map(params));
    }
}
