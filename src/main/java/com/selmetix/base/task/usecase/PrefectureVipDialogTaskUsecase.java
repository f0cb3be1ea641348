/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result and delivers it on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.PrefectureVipDialogRequest;
import com.selmetix.base.response.PrefectureVipDialogResponse;
import com.selmetix.base.task.api.PrefectureVipDialogTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a PrefectureVipDialogRequest through PrefectureVipDialogTaskApi.
 */
public class PrefectureVipDialogTaskUsecase extends RetrofitUsecase<PrefectureVipDialogRequest, PrefectureVipDialogResponse> {

    @Inject
    public PrefectureVipDialogTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<PrefectureVipDialogResponse> buildUsecaseObservable(PrefectureVipDialogRequest request) {
        // Unlike most use cases here this calls the API's get method, passing the request
        // flattened into a map by MapTransformer; Retrofit builds the interface implementation on
        // every call.
        return mRetrofit.create(PrefectureVipDialogTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
