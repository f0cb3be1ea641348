/*
 * Fetches a GetBroadcasterResponse with a GET through GetBroadcasterTaskApi, passing the request
 * object's fields as a map built by MapTransformer and returning the API's Observable unchanged.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GetBroadcasterRequest;
import com.selmetix.base.response.GetBroadcasterResponse;
import com.selmetix.base.task.api.GetBroadcasterTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetBroadcasterTaskUsecase extends RetrofitUsecase<GetBroadcasterRequest, GetBroadcasterResponse> {
	@Inject
	public GetBroadcasterTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GetBroadcasterResponse> buildUsecaseObservable(GetBroadcasterRequest getBroadcasterRequest) {
		// The API proxy is rebuilt from mRetrofit on each call; nothing is cached between
		// requests.
		return mRetrofit.create(GetBroadcasterTaskApi.class).get(MapTransformer.transformObject2Map(getBroadcasterRequest));
	}
}
