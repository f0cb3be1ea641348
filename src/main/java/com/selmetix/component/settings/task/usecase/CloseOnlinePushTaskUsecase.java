/*
 * Builds the close-online-push call: the request becomes a map through MapTransformer and goes to
 * the post method of a CloseOnlinePushTaskApi proxy made from the base class's Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.CloseOnlinePushRequest;
import com.selmetix.component.settings.response.CloseOnlinePushResponse;
import com.selmetix.component.settings.task.api.CloseOnlinePushTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CloseOnlinePushTaskUsecase extends RetrofitUsecase<CloseOnlinePushRequest, CloseOnlinePushResponse> {

    @Inject
    public CloseOnlinePushTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * The Observable is returned unsubscribed, so the caller decides when the request runs.
     */
    @Override
    public Observable<CloseOnlinePushResponse> buildUsecaseObservable(CloseOnlinePushRequest request) {
        return mRetrofit.create(CloseOnlinePushTaskApi.class)
                .post(MapTransformer.transformObject2Map(request));
    }
}
