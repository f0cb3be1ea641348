/*
 * Turns a GetExposureDialogRequest into a call through Retrofit and returns the reply as an rx
 * Observable of GetExposureDialogResponse.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.GetExposureDialogRequest;
import com.netease.nim.uikit.mu.response.GetExposureDialogResponse;
import com.netease.nim.uikit.mu.task.api.GetExposureDialogTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 触发主动曝光弹窗
 */

public class GetExposureDialogTaskUsecase extends RetrofitUsecase<GetExposureDialogRequest, GetExposureDialogResponse> {

    @Inject
    public GetExposureDialogTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<GetExposureDialogResponse> buildUsecaseObservable(GetExposureDialogRequest request) {
        // Unlike the usecases above that call post, this one passes the map from
        // MapTransformer.transformObject2Map to the API's get method, and it creates the proxy on
        // each build.
        return mRetrofit.create(GetExposureDialogTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }

}
