/*
 * Posts a LikeUserRequest to LikeUserTaskApi and returns the reply as an Observable of
 * LikeUserResponse. The Retrofit injected into the constructor is handed to RetrofitUsecase.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.LikeUserRequest;
import com.selmetix.base.response.LikeUserResponse;
import com.selmetix.base.task.api.LikeUserTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class LikeUserTaskUsecase extends RetrofitUsecase<LikeUserRequest, LikeUserResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public LikeUserTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<LikeUserResponse> buildUsecaseObservable(LikeUserRequest requestValue) {
        // MapTransformer converts the request to a map, which is then sent through a proxy newly
        // made by mRetrofit.create.
        return mRetrofit.create(LikeUserTaskApi.class).post(MapTransformer.transformObject2Map(requestValue));
    }
}
