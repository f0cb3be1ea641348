/*
 * Use case that flattens a ChatRoomAddRequest into a string field map and posts it through
 * AddChatApi, returning the reply stream.
 */
package com.selmetix.component.home.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.layout.api.AddChatApi;
import com.selmetix.component.home.request.ChatRoomAddRequest;
import com.selmetix.component.home.response.ChatPublicResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class AddChatUsecase extends RetrofitUsecase<ChatRoomAddRequest, ChatPublicResponse> {

    @Inject
    public AddChatUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ChatPublicResponse> buildUsecaseObservable(ChatRoomAddRequest request) {
        // A proxy is created on each call; Retrofit throws on a null key or value in a field map,
        // so the transformed map must contain neither.
        return mRetrofit.create(AddChatApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
