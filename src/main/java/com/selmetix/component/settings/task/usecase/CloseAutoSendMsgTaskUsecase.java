/*
 * Builds the close-auto-send-msg call by mapping the request with MapTransformer and passing the
 * map to the post method of a CloseAutoSendMsgTaskApi proxy created from the base class's
 * Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.CloseAutoSendMsgRequest;
import com.selmetix.component.settings.response.CloseAutoSendMsgResponse;
import com.selmetix.component.settings.task.api.CloseAutoSendMsgTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CloseAutoSendMsgTaskUsecase extends RetrofitUsecase<CloseAutoSendMsgRequest, CloseAutoSendMsgResponse> {

    /**
     * Passes the injected Retrofit up to RetrofitUsecase, and buildUsecaseObservable reads the
     * base's mRetrofit.
     */
    @Inject
    public CloseAutoSendMsgTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<CloseAutoSendMsgResponse> buildUsecaseObservable(CloseAutoSendMsgRequest request) {
        return mRetrofit.create(CloseAutoSendMsgTaskApi.class)
                .post(MapTransformer.transformObject2Map(request));
    }
}
