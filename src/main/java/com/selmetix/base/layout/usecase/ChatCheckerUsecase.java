/*
 * Builds an rx Observable of ChatCheckerResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to post on a ChatCheckerApi proxy from
 * Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.ChatCheckerApi;
import com.selmetix.base.request.ChatCheckerRequest;
import com.selmetix.base.response.ChatCheckerResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ChatCheckerUsecase extends RetrofitUsecase<ChatCheckerRequest, ChatCheckerResponse> {

    /**
     * Used by ChatCheckerUsecase_Factory; the Retrofit goes to RetrofitUsecase, and
     * buildUsecaseObservable reads it back as mRetrofit.
     */
    @Inject
	public ChatCheckerUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<ChatCheckerResponse> buildUsecaseObservable(ChatCheckerRequest params) {

		return mRetrofit.create(ChatCheckerApi.class).post(
                MapTransformer.transformObject2Map(params));

	}
}
