/*
 * Posts an H5SevenInviteSendGiftRequest through H5SevenInviteSendGiftTaskApi: MapTransformer
 * flattens the request into a map, the post method of the API takes it, and the resulting
 * Observable of H5SevenInviteSendGiftResponse goes back to the caller unchanged.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.H5SevenInviteSendGiftRequest;
import com.selmetix.base.response.H5SevenInviteSendGiftResponse;
import com.selmetix.base.task.api.H5SevenInviteSendGiftTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class H5SevenInviteSendGiftTaskUsecase extends RetrofitUsecase<H5SevenInviteSendGiftRequest, H5SevenInviteSendGiftResponse> {
	@Inject
	public H5SevenInviteSendGiftTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<H5SevenInviteSendGiftResponse> buildUsecaseObservable(H5SevenInviteSendGiftRequest h5SevenInviteSendGiftRequest) {
		// The API proxy is made fresh from mRetrofit on each call.
		return mRetrofit.create(H5SevenInviteSendGiftTaskApi.class).post(MapTransformer.transformObject2Map(h5SevenInviteSendGiftRequest));
	}
}
