/*
 * Use case that posts an UndoNoInterestRequest through UndoNoInterestTaskApi and returns an rx
 * Observable of UndoNoInterestResponse.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.UndoNoInterestRequest;
import com.selmetix.component.settings.response.UndoNoInterestResponse;
import com.selmetix.component.settings.task.api.UndoNoInterestTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UndoNoInterestTaskUsecase extends RetrofitUsecase<UndoNoInterestRequest, UndoNoInterestResponse> {

    @Inject
    public UndoNoInterestTaskUsecase(Retrofit retrofit) {

        super(retrofit);
    }

    @Override
    public Observable<UndoNoInterestResponse> buildUsecaseObservable(final UndoNoInterestRequest undoNoInterestRequest) {

        // The request object is flattened into a map by MapTransformer and posted. The API
        // instance is created from the Retrofit that the constructor passed to the base
        // RetrofitUsecase.
        return mRetrofit.create(UndoNoInterestTaskApi.class).post(MapTransformer.transformObject2Map(undoNoInterestRequest));
    }
}
