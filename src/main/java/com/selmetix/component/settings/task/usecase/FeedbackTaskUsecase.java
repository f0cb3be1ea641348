/*
 * Builds the feedback call: MapTransformer turns the request into a map that goes to the post
 * method of a FeedbackTaskApi proxy created from the base class's Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.FeedbackRequest;
import com.selmetix.component.settings.response.FeedbackResponse;
import com.selmetix.component.settings.task.api.FeedbackTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class FeedbackTaskUsecase extends RetrofitUsecase<FeedbackRequest, FeedbackResponse> {

    @Inject
    public FeedbackTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    @Override
    public Observable<FeedbackResponse> buildUsecaseObservable(FeedbackRequest request) {
        return mRetrofit.create(FeedbackTaskApi.class)
                .post(MapTransformer.transformObject2Map(request));
    }
}
