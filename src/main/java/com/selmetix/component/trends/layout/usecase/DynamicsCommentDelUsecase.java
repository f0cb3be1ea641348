/*
 * Turns a DynamicsCommentDelRequest into a network call that yields DynamicsCommentDelResponse
 * values. The Retrofit instance is supplied by Dagger through the injected constructor.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsCommentDelApi;
import com.selmetix.component.trends.request.DynamicsCommentDelRequest;
import com.selmetix.component.trends.response.DynamicsCommentDelResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsCommentDelUsecase extends RetrofitUsecase<DynamicsCommentDelRequest,DynamicsCommentDelResponse> {

    @Inject
    public DynamicsCommentDelUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DynamicsCommentDelResponse> buildUsecaseObservable(DynamicsCommentDelRequest dynamics_comment_del_request) {
        // Each build creates a new DynamicsCommentDelApi implementation from Retrofit. The
        // request's fields are flattened into a map by MapTransformer, and that map is sent
        // through the api's post method.
        return mRetrofit.create(DynamicsCommentDelApi.class).post(MapTransformer.transformObject2Map(dynamics_comment_del_request));
    }

}
