/*
 * Posts a LogUploadRequest through LogUploadTaskApi and returns the reply as an Observable of
 * LogUploadResponse, using the Retrofit injected through the constructor.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.LogUploadRequest;
import com.selmetix.base.response.LogUploadResponse;
import com.selmetix.base.task.api.LogUploadTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class LogUploadTaskUsecase extends RetrofitUsecase<LogUploadRequest, LogUploadResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public LogUploadTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<LogUploadResponse> buildUsecaseObservable(LogUploadRequest requestValue) {
        // MapTransformer turns the request into a map first, and the API proxy is created from
        // mRetrofit on every call.
        return mRetrofit.create(LogUploadTaskApi.class).post(MapTransformer.transformObject2Map(requestValue));
    }
}
