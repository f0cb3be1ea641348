/*
 * Posts an UploadUserPhotosRequest, turned into a map by MapTransformer, through
 * UploadUserPhotosApi and returns the reply as an Observable of UploadUserPhotosResponse. The
 * Retrofit comes in through the injected constructor.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.UploadUserPhotosApi;
import com.selmetix.component.user.request.UploadUserPhotosRequest;
import com.selmetix.component.user.response.UploadUserPhotosResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 上传用户相册
 */
public class UploadUserPhotosUsecase extends RetrofitUsecase<UploadUserPhotosRequest, UploadUserPhotosResponse> {

    @Inject
    public UploadUserPhotosUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UploadUserPhotosResponse> buildUsecaseObservable(UploadUserPhotosRequest uploadUserPhotosRequest) {
        // A new UploadUserPhotosApi proxy is built from mRetrofit on each call, and the request
        // goes in only as a map.
        return mRetrofit.create(UploadUserPhotosApi.class).post(MapTransformer.transformObject2Map(uploadUserPhotosRequest));
    }
}
