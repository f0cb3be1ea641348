/*
 * Sends a GetSignNumRequest as a GET through GetSignNumTaskApi, with MapTransformer converting the
 * request object into the parameter map, and returns the resulting Observable of
 * GetSignNumResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GetSignNumRequest;
import com.selmetix.base.response.GetSignNumResponse;
import com.selmetix.base.task.api.GetSignNumTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetSignNumTaskUsecase extends RetrofitUsecase<GetSignNumRequest, GetSignNumResponse> {
	@Inject
	public GetSignNumTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GetSignNumResponse> buildUsecaseObservable(GetSignNumRequest getSignNumRequest) {
		// A fresh API proxy is made per call via mRetrofit.create.
		return mRetrofit.create(GetSignNumTaskApi.class).get(MapTransformer.transformObject2Map(getSignNumRequest));
	}
}
