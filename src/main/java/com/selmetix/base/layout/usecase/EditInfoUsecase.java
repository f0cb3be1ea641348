/*
 * Builds an rx Observable of EditInfoResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to post on an EditInfoApi proxy from
 * Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.EditInfoApi;
import com.selmetix.base.request.EditInfoRequest;
import com.selmetix.base.response.EditInfoResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class EditInfoUsecase extends RetrofitUsecase<EditInfoRequest, EditInfoResponse> {

    @Inject
	public EditInfoUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<EditInfoResponse> buildUsecaseObservable(EditInfoRequest params) {

		// Retrofit.create runs on every build, so each call gets a new EditInfoApi proxy.
		return mRetrofit.create(EditInfoApi.class).post(
                MapTransformer.transformObject2Map(params));

	}
}
