/*
 * Turns a GetInfoProgressRequest into a call through Retrofit and returns the reply as an rx
 * Observable of GetInfoProgressResponse.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.GetInfoProgressRequest;
import com.netease.nim.uikit.mu.response.GetInfoProgressResponse;
import com.netease.nim.uikit.mu.task.api.GetInfoProgressTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取资料填写进度
 */

public class GetInfoProgressTaskUsecase extends RetrofitUsecase<GetInfoProgressRequest, GetInfoProgressResponse> {

    @Inject
    public GetInfoProgressTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<GetInfoProgressResponse> buildUsecaseObservable(GetInfoProgressRequest request) {
        // Like the exposure-dialog usecase, this calls the API's get method rather than post, with
        // the request flattened by MapTransformer.transformObject2Map, and it creates a new
        // GetInfoProgressTaskApi proxy each time it builds.
        return mRetrofit.create(GetInfoProgressTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }

}
