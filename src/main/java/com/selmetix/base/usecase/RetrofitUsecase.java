package com.selmetix.base.usecase;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;

import retrofit2.Retrofit;

/**
 * A use case whose observable comes from a Retrofit API interface.
 */
public abstract class RetrofitUsecase<Q extends BaseRequest, R extends BaseResponse> extends Usecase<Q, R> {
    protected Retrofit mRetrofit;

    public RetrofitUsecase(Retrofit retrofit) {
        mRetrofit = retrofit;
    }
}
