/*
 * Builds an rx Observable of UserOwnerResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to get, not post, on a UserOwnerApi
 * proxy from Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.UserOwnerApi;
import com.selmetix.base.request.UserOwnerRequest;
import com.selmetix.base.response.UserOwnerResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserOwnerUsecase extends RetrofitUsecase<UserOwnerRequest, UserOwnerResponse> {

    @Inject
	public UserOwnerUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<UserOwnerResponse> buildUsecaseObservable(UserOwnerRequest params) {

		// Retrofit.create runs on every build, so each call gets a new UserOwnerApi proxy.
		return mRetrofit.create(UserOwnerApi.class).get(
                MapTransformer.transformObject2Map(params));

	}
}
