/*
 * Turns a DynamicsCommentPraiseRequest into a network call that yields
 * DynamicsCommentPraiseResponse values. The Retrofit instance reaches the usecase from Dagger
 * through the injected constructor.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsCommentPraiseApi;
import com.selmetix.component.trends.request.DynamicsCommentPraiseRequest;
import com.selmetix.component.trends.response.DynamicsCommentPraiseResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsCommentPraiseUsecase extends RetrofitUsecase<DynamicsCommentPraiseRequest,DynamicsCommentPraiseResponse> {

    @Inject
    public DynamicsCommentPraiseUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DynamicsCommentPraiseResponse> buildUsecaseObservable(DynamicsCommentPraiseRequest dynamics_comment_praise_request) {
        // Each build creates a fresh DynamicsCommentPraiseApi implementation from Retrofit. The
        // request object is converted into a map by MapTransformer, and that map is handed to the
        // api's post method as the call's parameters.
        return mRetrofit.create(DynamicsCommentPraiseApi.class).post(MapTransformer.transformObject2Map(dynamics_comment_praise_request));
    }

}
