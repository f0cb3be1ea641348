/*
 * Requests a GetCouponLastResponse by mapping a GetCouponLastRequest to a key-value map with
 * MapTransformer and passing it to the get method of GetCouponLastTaskApi, returning that
 * Observable directly.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GetCouponLastRequest;
import com.selmetix.base.response.GetCouponLastResponse;
import com.selmetix.base.task.api.GetCouponLastTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Only adds the request-to-call wiring; the injected Retrofit goes straight to RetrofitUsecase.
 */
public class GetCouponLastTaskUsecase extends RetrofitUsecase<GetCouponLastRequest, GetCouponLastResponse> {
	@Inject
	public GetCouponLastTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GetCouponLastResponse> buildUsecaseObservable(GetCouponLastRequest getCouponLastRequest) {
		return mRetrofit.create(GetCouponLastTaskApi.class).get(MapTransformer.transformObject2Map(getCouponLastRequest));
	}
}
