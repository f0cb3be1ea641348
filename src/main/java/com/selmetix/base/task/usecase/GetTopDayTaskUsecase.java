/*
 * Wraps the GET call of GetTopDayTaskApi: the GetTopDayRequest is flattened to a map by
 * MapTransformer, and the Observable of GetTopDayResponse from the API interface is returned
 * without further operators.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GetTopDayRequest;
import com.selmetix.base.response.GetTopDayResponse;
import com.selmetix.base.task.api.GetTopDayTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetTopDayTaskUsecase extends RetrofitUsecase<GetTopDayRequest, GetTopDayResponse> {
	@Inject
	public GetTopDayTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GetTopDayResponse> buildUsecaseObservable(GetTopDayRequest getTopDayRequest) {
		// The API interface is re-created from mRetrofit each time.
		return mRetrofit.create(GetTopDayTaskApi.class).get(MapTransformer.transformObject2Map(getTopDayRequest));
	}
}
