/*
 * Turns a DynamicsCommentStepRequest into a network call that yields DynamicsCommentStepResponse
 * values, using the Retrofit instance that Dagger passes to the injected constructor.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsCommentStepApi;
import com.selmetix.component.trends.request.DynamicsCommentStepRequest;
import com.selmetix.component.trends.response.DynamicsCommentStepResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsCommentStepUsecase extends RetrofitUsecase<DynamicsCommentStepRequest,DynamicsCommentStepResponse> {

    @Inject
    public DynamicsCommentStepUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DynamicsCommentStepResponse> buildUsecaseObservable(DynamicsCommentStepRequest dynamics_comment_step_request) {
        // Each build creates a new DynamicsCommentStepApi implementation from Retrofit rather than
        // reusing one. The request is flattened into a map by MapTransformer, and that map is
        // passed to the api's post method, whose result is returned unchanged.
        return mRetrofit.create(DynamicsCommentStepApi.class).post(MapTransformer.transformObject2Map(dynamics_comment_step_request));
    }

}
