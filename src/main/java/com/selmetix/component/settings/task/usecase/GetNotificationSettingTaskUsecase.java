/*
 * Builds the get-notification-setting call: the request is turned into a map by MapTransformer and
 * passed to the get method of a GetNotificationSettingTaskApi proxy created from the base class's
 * Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.GetNotificationSettingRequest;
import com.selmetix.component.settings.response.GetNotificationSettingResponse;
import com.selmetix.component.settings.task.api.GetNotificationSettingTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetNotificationSettingTaskUsecase extends RetrofitUsecase<GetNotificationSettingRequest, GetNotificationSettingResponse> {

    @Inject
    public GetNotificationSettingTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * The proxy is rebuilt on every call, and the returned Observable sends nothing until
     * subscribed.
     */
    @Override
    public Observable<GetNotificationSettingResponse> buildUsecaseObservable(GetNotificationSettingRequest request) {
        return mRetrofit.create(GetNotificationSettingTaskApi.class)
                .get(MapTransformer.transformObject2Map(request));
    }
}
