/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.QianXianRequest;
import com.selmetix.base.response.QianXianResponse;
import com.selmetix.base.task.api.QianXianTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a QianXianRequest through QianXianTaskApi.
 */
public class QianXianTaskUsecase extends RetrofitUsecase<QianXianRequest, QianXianResponse> {

    @Inject
    public QianXianTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<QianXianResponse> buildUsecaseObservable(QianXianRequest request) {
        // Flattens the request into a map with MapTransformer and passes it to the API's post
        // method; Retrofit builds the interface implementation on every call.
        return mRetrofit.create(QianXianTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
