/*
 * Sends a step request: MapTransformer converts the DynamicsStepRequest into a map, which goes to
 * the post method of a Retrofit-built DynamicsStepApi; the resulting Observable of
 * DynamicsStepResponse is returned.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsStepApi;
import com.selmetix.component.trends.request.DynamicsStepRequest;
import com.selmetix.component.trends.response.DynamicsStepResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsStepUsecase extends RetrofitUsecase<DynamicsStepRequest, DynamicsStepResponse> {

    @Inject
    public DynamicsStepUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsStepResponse> buildUsecaseObservable(DynamicsStepRequest params) {
        // mRetrofit creates the API implementation anew on every call.
        return mRetrofit.create(DynamicsStepApi.class).post(MapTransformer.transformObject2Map(params));
    }
}
