/*
 * Sends a DayPicRequest, as a map made by MapTransformer, through the get method of DayPicApi and
 * returns the reply as an Observable of DayPicResponse.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.DayPicApi;
import com.selmetix.component.user.request.DayPicRequest;
import com.selmetix.component.user.response.DayPicResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DayPicUsecase extends RetrofitUsecase<DayPicRequest, DayPicResponse> {

    @Inject
    public DayPicUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DayPicResponse> buildUsecaseObservable(DayPicRequest request) {
        // A new DayPicApi proxy is made from mRetrofit for each build.
        return mRetrofit.create(DayPicApi.class).get(MapTransformer.transformObject2Map(request));
    }

}
