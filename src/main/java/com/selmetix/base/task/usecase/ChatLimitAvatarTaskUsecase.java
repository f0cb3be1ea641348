/*
 * Turns a ChatLimitAvatarRequest into a call on ChatLimitAvatarTaskApi using the injected Retrofit
 * instance, returning an Observable of ChatLimitAvatarResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.ChatLimitAvatarRequest;
import com.selmetix.base.response.ChatLimitAvatarResponse;
import com.selmetix.base.task.api.ChatLimitAvatarTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ChatLimitAvatarTaskUsecase extends RetrofitUsecase<ChatLimitAvatarRequest, ChatLimitAvatarResponse> {

    @Inject
    public ChatLimitAvatarTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ChatLimitAvatarResponse> buildUsecaseObservable(final ChatLimitAvatarRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through post.
        return mRetrofit.create(ChatLimitAvatarTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
