/*
 * Turns a DayInvitePicRequest into an Observable of DayInvitePicResponse. It flattens the request
 * into a map and passes that map to the get method of DayInvitePicTaskApi through Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.DayInvitePicRequest;
import com.selmetix.component.user.response.DayInvitePicResponse;
import com.selmetix.component.user.task.api.DayInvitePicTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DayInvitePicTaskUsecase extends RetrofitUsecase<DayInvitePicRequest, DayInvitePicResponse> {

    @Inject
    public DayInvitePicTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DayInvitePicResponse> buildUsecaseObservable(DayInvitePicRequest requestValues) {
        // Retrofit.create builds a new implementation of the API interface on each call; mRetrofit
        // is inherited from RetrofitUsecase.
        return mRetrofit.create(DayInvitePicTaskApi.class).get(MapTransformer.transformObject2Map(requestValues));
    }

}
