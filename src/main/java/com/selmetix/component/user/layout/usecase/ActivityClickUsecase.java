/*
 * Sends an ActivityClickRequest, flattened into a map by MapTransformer, through the post method
 * of ActivityClickApi and hands the reply back as an Observable of ActivityClickResponse.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.ActivityClickApi;
import com.selmetix.component.user.request.ActivityClickRequest;
import com.selmetix.component.user.response.ActivityClickResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ActivityClickUsecase extends RetrofitUsecase<ActivityClickRequest, ActivityClickResponse> {

    @Inject
    public ActivityClickUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ActivityClickResponse> buildUsecaseObservable(ActivityClickRequest activityClickRequest) {
        // A new ActivityClickApi proxy is made from mRetrofit on each call, so no api instance is
        // kept between builds.
        return mRetrofit.create(ActivityClickApi.class).post(MapTransformer.<ActivityClickRequest>transformObject2Map(activityClickRequest));
    }
}
