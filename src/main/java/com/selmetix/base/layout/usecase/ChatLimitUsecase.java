/*
 * Builds an rx Observable of ChatLimitResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to post on a ChatLimitApi proxy from
 * Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.ChatLimitApi;
import com.selmetix.base.request.ChatLimitRequest;
import com.selmetix.base.response.ChatLimitResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ChatLimitUsecase extends RetrofitUsecase<ChatLimitRequest, ChatLimitResponse> {

    @Inject
	public ChatLimitUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<ChatLimitResponse> buildUsecaseObservable(ChatLimitRequest params) {

		// Retrofit.create runs on every build, so each call gets a new ChatLimitApi proxy rather
		// than a shared one.
		return mRetrofit.create(ChatLimitApi.class).post(
                MapTransformer.transformObject2Map(params));

	}
}
