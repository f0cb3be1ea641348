/*
 * Builds the close-seldom call by converting the request with MapTransformer.transformObject2Map
 * and passing it to the post method of a CloseSeldomTaskApi proxy made from the base class's
 * Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.CloseSeldomRequest;
import com.selmetix.component.settings.response.CloseSeldomResponse;
import com.selmetix.component.settings.task.api.CloseSeldomTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CloseSeldomTaskUsecase extends RetrofitUsecase<CloseSeldomRequest, CloseSeldomResponse> {

    @Inject
    public CloseSeldomTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<CloseSeldomResponse> buildUsecaseObservable(CloseSeldomRequest request) {
        return mRetrofit.create(CloseSeldomTaskApi.class)
                .post(MapTransformer.transformObject2Map(request));
    }
}
