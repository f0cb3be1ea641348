/*
 * Sends a SetGroupChatRequest as one Retrofit call instead of going through a paging repository.
 * The request object is flattened into a map and passed to SetGroupChatApi.get, which returns an
 * Observable of SetGroupChatResponse.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.SetGroupChatRequest;
import com.selmetix.component.msg.response.SetGroupChatResponse;
import com.selmetix.component.msg.v.impl.api.SetGroupChatApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SetGroupChatUsecase extends RetrofitUsecase<SetGroupChatRequest, SetGroupChatResponse> {
    @Inject
    public SetGroupChatUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<SetGroupChatResponse> buildUsecaseObservable(SetGroupChatRequest request) {
        // Builds a new SetGroupChatApi proxy from the inherited mRetrofit on each call, then sends
        // the map made from the request's fields as the parameters.
        return mRetrofit.create(SetGroupChatApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
