/*
 * Sends a visit record to UserCacheAddVisitTaskApi as a POST and returns the reply as an rx
 * Observable of UserCacheAddVisitResponse, with Retrofit supplied through the injected
 * constructor.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserCacheAddVisitRequest;
import com.selmetix.component.home.response.UserCacheAddVisitResponse;
import com.selmetix.component.home.task.api.UserCacheAddVisitTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserCacheAddVisitTaskUsecase extends RetrofitUsecase<UserCacheAddVisitRequest, UserCacheAddVisitResponse> {

    @Inject
    public UserCacheAddVisitTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserCacheAddVisitResponse> buildUsecaseObservable(UserCacheAddVisitRequest params) {
        // A new API proxy is made from the inherited mRetrofit on every call, and params reaches
        // post only as the map built by MapTransformer.transformObject2Map.
        return mRetrofit.create(UserCacheAddVisitTaskApi.class).post(MapTransformer.transformObject2Map(params));
    }

}
