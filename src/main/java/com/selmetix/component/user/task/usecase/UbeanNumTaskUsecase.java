/*
 * Fetches a UbeanNumResponse for a UbeanNumRequest through Retrofit. The injected Retrofit goes to
 * the base class, and each build converts the request into a map and passes it to
 * UbeanNumTaskApi.get.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UbeanNumRequest;
import com.selmetix.component.user.response.UbeanNumResponse;
import com.selmetix.component.user.task.api.UbeanNumTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UbeanNumTaskUsecase extends RetrofitUsecase<UbeanNumRequest,UbeanNumResponse> {

    @Inject
    public UbeanNumTaskUsecase(Retrofit retrofit){
        super(retrofit);
    }

    @Override
    public Observable<UbeanNumResponse> buildUsecaseObservable(UbeanNumRequest ubeanNumRequest) {
        // A new api proxy is made on each build, and the api method receives the map from
        // MapTransformer rather than the request object.
        return mRetrofit.create(UbeanNumTaskApi.class).get(MapTransformer.transformObject2Map(ubeanNumRequest));
    }
}
