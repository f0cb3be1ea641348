/*
 * Builds an rx Observable of RequiredUserInfoResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to post on a RequiredUserInfoApi proxy
 * from Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.RequiredUserInfoApi;
import com.selmetix.base.request.RequiredUserInfoRequest;
import com.selmetix.base.response.RequiredUserInfoResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class RequiredUserInfoUsecase extends RetrofitUsecase<RequiredUserInfoRequest, RequiredUserInfoResponse> {

    /**
     * Used by RequiredUserInfoUsecase_Factory; the Retrofit goes to RetrofitUsecase, and
     * buildUsecaseObservable reads it back as mRetrofit.
     */
    @Inject
	public RequiredUserInfoUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<RequiredUserInfoResponse> buildUsecaseObservable(RequiredUserInfoRequest params) {

		return mRetrofit.create(RequiredUserInfoApi.class).post(
                MapTransformer.transformObject2Map(params));

	}
}
