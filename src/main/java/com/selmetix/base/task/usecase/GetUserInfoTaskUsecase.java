/*
 * Issues a GET through GetUserInfoTaskApi with the fields of a GetUserInfoRequest, flattened to a
 * map by MapTransformer, and returns the API's Observable of GetUserInfoResponse to the caller.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GetUserInfoRequest;
import com.selmetix.base.response.GetUserInfoResponse;
import com.selmetix.base.task.api.GetUserInfoTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetUserInfoTaskUsecase extends RetrofitUsecase<GetUserInfoRequest, GetUserInfoResponse> {
	@Inject
	public GetUserInfoTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GetUserInfoResponse> buildUsecaseObservable(GetUserInfoRequest getUserInfoRequest) {
		// The proxy is built anew from mRetrofit on each call.
		return mRetrofit.create(GetUserInfoTaskApi.class).get(MapTransformer.transformObject2Map(getUserInfoRequest));
	}
}
