package com.selmetix.component.home.task.usecase;

import com.selmetix.base.response.UserCacheLikeResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserCacheLikeRequest;
import com.selmetix.component.home.task.api.UserCacheLikeTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Posts a like. Unlike the other use cases here, its response type comes from
 * com.selmetix.base.response rather than the home response package.
 */
public class UserCacheLikeTaskUsecase extends RetrofitUsecase<UserCacheLikeRequest, UserCacheLikeResponse> {

    @Inject
    public UserCacheLikeTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<UserCacheLikeResponse> buildUsecaseObservable(UserCacheLikeRequest params) {
        // params are turned into a map by MapTransformer before the post call. A proxy is created
        // on every build.
        return mRetrofit.create(UserCacheLikeTaskApi.class).post(MapTransformer.transformObject2Map(params));
    }

}
