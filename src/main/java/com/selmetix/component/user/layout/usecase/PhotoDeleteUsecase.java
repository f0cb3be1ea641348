/*
 * Posts a PhotoDeleteRequest, turned into a map by MapTransformer, through PhotoDeleteApi and
 * returns the outcome as an Observable of PhotoDeleteResponse, using the Retrofit given to the
 * constructor.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.PhotoDeleteApi;
import com.selmetix.component.user.request.PhotoDeleteRequest;
import com.selmetix.component.user.response.PhotoDeleteResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 删除用户相册
 */
public class PhotoDeleteUsecase extends RetrofitUsecase<PhotoDeleteRequest, PhotoDeleteResponse> {

    @Inject
    public PhotoDeleteUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<PhotoDeleteResponse> buildUsecaseObservable(PhotoDeleteRequest photoDeleteRequest) {
        // The request reaches the api only as map entries made by MapTransformer, and the api
        // proxy is rebuilt from mRetrofit each time.
        return mRetrofit.create(PhotoDeleteApi.class).post(MapTransformer.transformObject2Map(photoDeleteRequest));
    }
}
