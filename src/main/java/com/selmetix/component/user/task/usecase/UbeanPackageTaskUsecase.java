/*
 * Fetches a UbeanPackageResponse for a UbeanPackageRequest through Retrofit. The constructor
 * forwards the injected Retrofit to RetrofitUsecase, and building the Observable maps the request
 * and calls UbeanPackageTaskApi.get.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UbeanPackageRequest;
import com.selmetix.component.user.response.UbeanPackageResponse;
import com.selmetix.component.user.task.api.UbeanPackageTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UbeanPackageTaskUsecase extends RetrofitUsecase<UbeanPackageRequest,UbeanPackageResponse> {

     @Inject
    public UbeanPackageTaskUsecase(Retrofit retrofit){
        super(retrofit);
    }

    @Override
    public Observable<UbeanPackageResponse> buildUsecaseObservable(UbeanPackageRequest ubeanPackageRequest) {
        // The proxy comes from Retrofit.create on every build instead of a field, so the class
        // holds no api reference between calls.
        return mRetrofit.create(UbeanPackageTaskApi.class).get(MapTransformer.transformObject2Map(ubeanPackageRequest));
    }
}
