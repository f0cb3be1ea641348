/*
 * Use case that posts an UndoOnlinePushRequest through UndoOnlinePushTaskApi and returns an rx
 * Observable of UndoOnlinePushResponse.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.UndoOnlinePushRequest;
import com.selmetix.component.settings.response.UndoOnlinePushResponse;
import com.selmetix.component.settings.task.api.UndoOnlinePushTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UndoOnlinePushTaskUsecase extends RetrofitUsecase<UndoOnlinePushRequest, UndoOnlinePushResponse> {

    @Inject
    public UndoOnlinePushTaskUsecase(Retrofit retrofit) {

        super(retrofit);
    }

    @Override
    public Observable<UndoOnlinePushResponse> buildUsecaseObservable(final UndoOnlinePushRequest undoOnlinePushRequest) {

        // MapTransformer converts the request into a map for the post body. The API is created
        // from the inherited mRetrofit, which the constructor supplied to RetrofitUsecase.
        return mRetrofit.create(UndoOnlinePushTaskApi.class).post(MapTransformer.transformObject2Map(undoOnlinePushRequest));
    }
}
