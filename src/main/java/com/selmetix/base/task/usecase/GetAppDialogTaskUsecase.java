/*
 * Turns a GetAppDialogRequest into a POST through GetAppDialogTaskApi: MapTransformer flattens the
 * request's fields into a map, and the resulting Observable of GetAppDialogResponse is handed back
 * to the caller.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.GetAppDialogRequest;
import com.selmetix.base.response.GetAppDialogResponse;
import com.selmetix.base.task.api.GetAppDialogTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetAppDialogTaskUsecase extends RetrofitUsecase<GetAppDialogRequest, GetAppDialogResponse> {
	@Inject
	public GetAppDialogTaskUsecase(Retrofit retrofit) {
		super(retrofit);
	}
	@Override
	public Observable<GetAppDialogResponse> buildUsecaseObservable(GetAppDialogRequest getAppDialogRequest) {
		// A new API proxy is made from the inherited mRetrofit on every call; nothing is kept
		// between requests.
		return mRetrofit.create(GetAppDialogTaskApi.class).post(MapTransformer.transformObject2Map(getAppDialogRequest));
	}
}
