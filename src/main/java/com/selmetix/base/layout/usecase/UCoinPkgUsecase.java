/*
 * Builds an rx Observable of UCoinPkgResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to get, not post, on a UCoinPkgApi proxy
 * from Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.UCoinPkgApi;
import com.selmetix.base.request.UCoinPkgRequest;
import com.selmetix.base.response.UCoinPkgResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UCoinPkgUsecase extends RetrofitUsecase<UCoinPkgRequest, UCoinPkgResponse> {

    @Inject
	public UCoinPkgUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<UCoinPkgResponse> buildUsecaseObservable(UCoinPkgRequest params) {

		// Retrofit.create runs on every build, so each call gets a new UCoinPkgApi proxy.
		return mRetrofit.create(UCoinPkgApi.class).get(
                MapTransformer.transformObject2Map(params));

	}
}
