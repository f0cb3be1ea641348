/*
 * Fetches a GetYueInfoResponse: MapTransformer turns the GetYueInfoRequest into a map of
 * parameters, which is passed to the get method of GetYueInfoTaskApi, and its Observable is
 * returned unchanged.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GetYueInfoRequest;
import com.selmetix.base.response.GetYueInfoResponse;
import com.selmetix.base.task.api.GetYueInfoTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetYueInfoTaskUsecase extends RetrofitUsecase<GetYueInfoRequest, GetYueInfoResponse> {
	@Inject
	public GetYueInfoTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GetYueInfoResponse> buildUsecaseObservable(GetYueInfoRequest getYueInfoRequest) {
		// mRetrofit.create builds a new API proxy on each call.
		return mRetrofit.create(GetYueInfoTaskApi.class).get(MapTransformer.transformObject2Map(getYueInfoRequest));
	}
}
