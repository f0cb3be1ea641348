/*
 * Turns a StarTagRequest into a field map and posts it through a Retrofit-built StarTagTaskApi,
 * exposing the reply as an Observable of StarTagResponse.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.StarTagRequest;
import com.selmetix.component.msg.response.StarTagResponse;
import com.selmetix.component.msg.task.api.StarTagTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class StarTagTaskUsecase extends RetrofitUsecase<StarTagRequest, StarTagResponse> {

    @Inject
    public StarTagTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<StarTagResponse> buildUsecaseObservable(StarTagRequest params) {
        // Relies on the Retrofit kept by RetrofitUsecase; a new API proxy is created per build.
        return mRetrofit.create(StarTagTaskApi.class)
                .post(MapTransformer.transformObject2Map(params));
    }

}
