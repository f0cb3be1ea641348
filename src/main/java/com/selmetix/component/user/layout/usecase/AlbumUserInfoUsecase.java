/*
 * Sends an AlbumUserInfoRequest, turned into a map by MapTransformer, through the get method of
 * AlbumUserInfoApi and returns the reply as an Observable of AlbumUserInfoResponse.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.AlbumUserInfoApi;
import com.selmetix.component.user.request.AlbumUserInfoRequest;
import com.selmetix.component.user.response.AlbumUserInfoResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class AlbumUserInfoUsecase extends RetrofitUsecase<AlbumUserInfoRequest, AlbumUserInfoResponse> {

    /**
     * The Retrofit is handed to the base class, and buildUsecaseObservable below makes its api
     * from the inherited mRetrofit.
     */
    @Inject
    public AlbumUserInfoUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<AlbumUserInfoResponse> buildUsecaseObservable(AlbumUserInfoRequest request) {
        return mRetrofit.create(AlbumUserInfoApi.class).get(MapTransformer.transformObject2Map(request));
    }

}
