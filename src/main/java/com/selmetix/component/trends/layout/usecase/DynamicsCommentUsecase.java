/*
 * Sends a comment request: the DynamicsCommentRequest is converted to a map by MapTransformer and
 * passed to the post method of a Retrofit-built DynamicsCommentApi, whose Observable of
 * DynamicsCommentResponse is returned.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsCommentApi;
import com.selmetix.component.trends.request.DynamicsCommentRequest;
import com.selmetix.component.trends.response.DynamicsCommentResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsCommentUsecase extends RetrofitUsecase<DynamicsCommentRequest, DynamicsCommentResponse> {

    @Inject
    public DynamicsCommentUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsCommentResponse> buildUsecaseObservable(DynamicsCommentRequest params) {
        // A new API implementation is created from mRetrofit on every call; nothing is cached
        // here.
        return mRetrofit.create(DynamicsCommentApi.class).post(MapTransformer.transformObject2Map(params));
    }
}
