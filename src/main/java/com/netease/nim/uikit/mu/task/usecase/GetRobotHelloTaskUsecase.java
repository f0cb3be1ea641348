/*
 * Builds an observable GetRobotHelloResponse for a GetRobotHelloRequest. The constructor passes
 * Retrofit to RetrofitUsecase, and buildUsecaseObservable calls get on a GetRobotHelloTaskApi
 * proxy with the request as a MapTransformer map.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.GetRobotHelloRequest;
import com.netease.nim.uikit.mu.response.GetRobotHelloResponse;
import com.netease.nim.uikit.mu.task.api.GetRobotHelloTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetRobotHelloTaskUsecase extends RetrofitUsecase<GetRobotHelloRequest, GetRobotHelloResponse> {

    @Inject
    public GetRobotHelloTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    /**
     * The proxy is rebuilt from mRetrofit each time rather than kept in a field.
     */
    @Override
    public Observable<GetRobotHelloResponse> buildUsecaseObservable(GetRobotHelloRequest requestValues) {
        return mRetrofit.create(GetRobotHelloTaskApi.class).get(
                MapTransformer.transformObject2Map(requestValues)
        );
    }
}
