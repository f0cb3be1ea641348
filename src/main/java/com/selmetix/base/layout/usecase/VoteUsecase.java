/*
 * Builds an rx Observable of VoteResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to post on a VoteApi proxy from
 * Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.VoteApi;
import com.selmetix.base.request.VoteRequest;
import com.selmetix.base.response.VoteResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class VoteUsecase extends RetrofitUsecase<VoteRequest,VoteResponse> {
    /**
     * Used by VoteUsecase_Factory; the Retrofit goes to RetrofitUsecase, and
     * buildUsecaseObservable reads it back as mRetrofit.
     */
    @Inject
    public VoteUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<VoteResponse> buildUsecaseObservable(VoteRequest params) {
        return mRetrofit.create(VoteApi.class).post(MapTransformer.transformObject2Map(params));
    }
}
