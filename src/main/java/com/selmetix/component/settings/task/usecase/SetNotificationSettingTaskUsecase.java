/*
 * Builds the set-notification-setting call: the request is mapped by MapTransformer and passed to
 * the post method of a SetNotificationSettingTaskApi proxy made from the base class's Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.SetNotificationSettingRequest;
import com.selmetix.component.settings.response.SetNotificationSettingResponse;
import com.selmetix.component.settings.task.api.SetNotificationSettingTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SetNotificationSettingTaskUsecase extends RetrofitUsecase<SetNotificationSettingRequest, SetNotificationSettingResponse> {

    /**
     * Gives the injected Retrofit to RetrofitUsecase for buildUsecaseObservable to use.
     */
    @Inject
    public SetNotificationSettingTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Each call creates a new proxy, and nothing is sent until subscription.
     */
    @Override
    public Observable<SetNotificationSettingResponse> buildUsecaseObservable(SetNotificationSettingRequest request) {
        return mRetrofit.create(SetNotificationSettingTaskApi.class)
                .post(MapTransformer.transformObject2Map(request));
    }
}
