/*
 * Sends a GetChatMsgMatchRequest to GetChatMatchTaskApi. The request goes through a Retrofit
 * proxy's get method and comes back as an Observable of GetChatMsgMatchResponse.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GetChatMsgMatchRequest;
import com.selmetix.component.msg.response.GetChatMsgMatchResponse;
import com.selmetix.component.msg.task.api.GetChatMatchTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetChatMatchTaskUsecase extends RetrofitUsecase<GetChatMsgMatchRequest,GetChatMsgMatchResponse> {
    @Inject
    public GetChatMatchTaskUsecase(Retrofit retrofit) {
        // mRetrofit, used below, is inherited from RetrofitUsecase, which receives this Retrofit.
        super(retrofit);
    }

    @Override
    public Observable<GetChatMsgMatchResponse> buildUsecaseObservable(GetChatMsgMatchRequest getChatMsgMatchRequest) {
        // The request object is passed through MapTransformer.transformObject2Map, so get receives
        // its converted form rather than the object itself.
        return mRetrofit.create(GetChatMatchTaskApi.class).get(MapTransformer.transformObject2Map(getChatMsgMatchRequest));
    }
}
