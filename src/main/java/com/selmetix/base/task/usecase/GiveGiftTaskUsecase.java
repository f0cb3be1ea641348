/*
 * Sends a GiveGiftRequest as a POST through GiveGiftTaskApi, flattening the request to a map with
 * MapTransformer and returning the Observable of GiveGiftResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GiveGiftRequest;
import com.selmetix.base.response.GiveGiftResponse;
import com.selmetix.base.task.api.GiveGiftTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GiveGiftTaskUsecase extends RetrofitUsecase<GiveGiftRequest, GiveGiftResponse> {
	@Inject
	public GiveGiftTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GiveGiftResponse> buildUsecaseObservable(GiveGiftRequest giveGiftRequest) {
		// Uses the post method of the interface, unlike the GET-based usecases beside it; a new
		// proxy is built from mRetrofit per call.
		return mRetrofit.create(GiveGiftTaskApi.class).post(MapTransformer.transformObject2Map(giveGiftRequest));
	}
}
