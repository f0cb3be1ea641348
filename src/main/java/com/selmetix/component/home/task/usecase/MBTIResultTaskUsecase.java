/*
 * Maps an MBTIResultRequest through MapTransformer.transformObject2Map and passes the result to
 * the get method of an MBTIResultTaskApi proxy created from the injected Retrofit, returning its
 * Observable of MBTIResultResponse.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.MBTIResultRequest;
import com.selmetix.component.home.response.MBTIResultResponse;
import com.selmetix.component.home.task.api.MBTIResultTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class MBTIResultTaskUsecase extends RetrofitUsecase<MBTIResultRequest, MBTIResultResponse> {

    /**
     * Dagger uses this constructor. The Retrofit is handed to the superclass constructor, and
     * nothing else is stored here.
     */
    @Inject
    public MBTIResultTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<MBTIResultResponse> buildUsecaseObservable(MBTIResultRequest request) {
        return mRetrofit.create(MBTIResultTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
