/*
 * Requests a set of ids from UserCacheIdsTaskApi with GET and returns them as an Observable of
 * UserCacheIdsResponse.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserCacheIdsRequest;
import com.selmetix.component.home.response.UserCacheIdsResponse;
import com.selmetix.component.home.task.api.UserCacheIdsTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserCacheIdsTaskUsecase extends RetrofitUsecase<UserCacheIdsRequest, UserCacheIdsResponse> {

    /**
     * mRetrofit, which buildUsecaseObservable reads, is inherited from RetrofitUsecase and not
     * declared here.
     */
    @Inject
    public UserCacheIdsTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserCacheIdsResponse> buildUsecaseObservable(UserCacheIdsRequest params) {
        // params is turned into a map by MapTransformer.transformObject2Map before get is called
        // on a freshly created API proxy.
        return mRetrofit.create(UserCacheIdsTaskApi.class).get(MapTransformer.transformObject2Map(params));
    }

}
