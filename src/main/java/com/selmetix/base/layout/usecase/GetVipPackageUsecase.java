/*
 * Builds an rx Observable of GetVipPackageResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to get, not post, on a GetVipPackageApi
 * proxy from Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.GetVipPackageApi;
import com.selmetix.base.request.GetVipPackageRequest;
import com.selmetix.base.response.GetVipPackageResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetVipPackageUsecase extends RetrofitUsecase<GetVipPackageRequest, GetVipPackageResponse> {

    /**
     * Used by GetVipPackageUsecase_Factory; the Retrofit goes to RetrofitUsecase, and
     * buildUsecaseObservable reads it back as mRetrofit.
     */
    @Inject
	public GetVipPackageUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<GetVipPackageResponse> buildUsecaseObservable(GetVipPackageRequest params) {

		return mRetrofit.create(GetVipPackageApi.class).get(
                MapTransformer.transformObject2Map(params));

	}
}
