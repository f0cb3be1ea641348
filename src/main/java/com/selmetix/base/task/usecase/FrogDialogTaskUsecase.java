/*
 * Turns a FrogDialogRequest into a call on FrogDialogTaskApi using the injected Retrofit instance,
 * returning an Observable of FrogDialogResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.FrogDialogRequest;
import com.selmetix.base.response.FrogDialogResponse;
import com.selmetix.base.task.api.FrogDialogTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class FrogDialogTaskUsecase extends RetrofitUsecase<FrogDialogRequest, FrogDialogResponse> {

    @Inject
    public FrogDialogTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<FrogDialogResponse> buildUsecaseObservable(final FrogDialogRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through get rather than post.
        return mRetrofit.create(FrogDialogTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }

}
