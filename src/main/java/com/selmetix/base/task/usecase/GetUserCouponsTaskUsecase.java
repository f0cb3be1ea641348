/*
 * Loads a GetUserCouponsResponse by converting a GetUserCouponsRequest into a parameter map with
 * MapTransformer and handing it to the get method of GetUserCouponsTaskApi, returning the
 * Observable that method gives.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GetUserCouponsRequest;
import com.selmetix.base.response.GetUserCouponsResponse;
import com.selmetix.base.task.api.GetUserCouponsTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetUserCouponsTaskUsecase extends RetrofitUsecase<GetUserCouponsRequest, GetUserCouponsResponse> {
	@Inject
	public GetUserCouponsTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GetUserCouponsResponse> buildUsecaseObservable(GetUserCouponsRequest getUserCouponsRequest) {
		// No caching of the API proxy; it is built from mRetrofit per call.
		return mRetrofit.create(GetUserCouponsTaskApi.class).get(MapTransformer.transformObject2Map(getUserCouponsRequest));
	}
}
