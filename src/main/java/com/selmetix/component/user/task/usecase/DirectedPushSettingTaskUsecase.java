/*
 * Turns a DirectedPushSettingRequest into an Observable of DirectedPushSettingResponse. It
 * flattens the request into a map with MapTransformer and hands it to the post method of
 * DirectedPushSettingTaskApi through Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.DirectedPushSettingRequest;
import com.selmetix.component.user.response.DirectedPushSettingResponse;
import com.selmetix.component.user.task.api.DirectedPushSettingTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DirectedPushSettingTaskUsecase extends RetrofitUsecase<DirectedPushSettingRequest, DirectedPushSettingResponse> {

    @Inject
    public DirectedPushSettingTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DirectedPushSettingResponse> buildUsecaseObservable(DirectedPushSettingRequest requestValues) {
        // The API implementation is rebuilt by Retrofit.create on every call, using the mRetrofit
        // field inherited from RetrofitUsecase and set through the injected constructor.
        return mRetrofit.create(DirectedPushSettingTaskApi.class).post(MapTransformer.transformObject2Map(requestValues));
    }

}
