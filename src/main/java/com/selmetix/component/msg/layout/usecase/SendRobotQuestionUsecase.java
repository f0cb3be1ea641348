/*
 * Turns a SendRobotQuestionRequest into a map with MapTransformer and passes it to the post method
 * of a Retrofit-created SendRobotQuestionApi, returning the resulting SendRobotQuestionResponse
 * Observable.
 */
package com.selmetix.component.msg.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.layout.api.SendRobotQuestionApi;
import com.selmetix.component.msg.request.SendRobotQuestionRequest;
import com.selmetix.component.msg.response.SendRobotQuestionResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SendRobotQuestionUsecase extends RetrofitUsecase<SendRobotQuestionRequest, SendRobotQuestionResponse> {

    @Inject public SendRobotQuestionUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Every build creates the proxy from mRetrofit, inherited from RetrofitUsecase, and sends the
     * request map as the single argument to post.
     */
    @Override
    public Observable<SendRobotQuestionResponse> buildUsecaseObservable(SendRobotQuestionRequest request) {
        return mRetrofit.create(SendRobotQuestionApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
