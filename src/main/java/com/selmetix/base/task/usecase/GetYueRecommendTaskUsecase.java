/*
 * Calls the get method of GetYueRecommendTaskApi with a parameter map that MapTransformer builds
 * from a GetYueRecommendRequest, returning the Observable of GetYueRecommendResponse as is.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GetYueRecommendRequest;
import com.selmetix.base.response.GetYueRecommendResponse;
import com.selmetix.base.task.api.GetYueRecommendTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetYueRecommendTaskUsecase extends RetrofitUsecase<GetYueRecommendRequest, GetYueRecommendResponse> {
	@Inject
	public GetYueRecommendTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GetYueRecommendResponse> buildUsecaseObservable(GetYueRecommendRequest getYueRecommendRequest) {
		// Each call re-creates the API proxy from mRetrofit rather than keeping one.
		return mRetrofit.create(GetYueRecommendTaskApi.class).get(MapTransformer.transformObject2Map(getYueRecommendRequest));
	}
}
