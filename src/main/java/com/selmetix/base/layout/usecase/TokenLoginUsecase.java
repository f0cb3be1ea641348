/*
 * Builds an rx Observable of TokenLoginResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to get, not post, on a TokenLoginApi
 * proxy from Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.TokenLoginApi;
import com.selmetix.base.request.TokenLoginRequest;
import com.selmetix.base.response.TokenLoginResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class TokenLoginUsecase extends RetrofitUsecase<TokenLoginRequest, TokenLoginResponse> {

    @Inject
	public TokenLoginUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<TokenLoginResponse> buildUsecaseObservable(TokenLoginRequest params) {

		// Retrofit.create runs on every build, so each call gets a new TokenLoginApi proxy.
		return mRetrofit.create(TokenLoginApi.class).get(
                MapTransformer.transformObject2Map(params));

	}
}
