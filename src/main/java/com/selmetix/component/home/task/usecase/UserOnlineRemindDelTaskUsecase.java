/*
 * Wraps one network call: buildUsecaseObservable converts a UserOnlineRemindDelRequest into a map
 * with MapTransformer and posts it through a Retrofit proxy of UserOnlineRemindDelTaskApi, handing
 * the caller an rx Observable of the response.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserOnlineRemindDelRequest;
import com.selmetix.component.home.response.UserOnlineRemindDelResponse;
import com.selmetix.component.home.task.api.UserOnlineRemindDelTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 在线提醒删除
 */
public class UserOnlineRemindDelTaskUsecase extends RetrofitUsecase<UserOnlineRemindDelRequest, UserOnlineRemindDelResponse> {

    @Inject
    public UserOnlineRemindDelTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }


    @Override
    public Observable<UserOnlineRemindDelResponse> buildUsecaseObservable(UserOnlineRemindDelRequest request) {

        // The API proxy is recreated from mRetrofit on every build rather than cached, and a fresh
        // map is built from the request each time.
        return mRetrofit.create(UserOnlineRemindDelTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
