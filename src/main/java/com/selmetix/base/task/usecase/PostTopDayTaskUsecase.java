/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result and delivers it on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.PostTopDayRequest;
import com.selmetix.base.response.PostTopDayResponse;
import com.selmetix.base.task.api.PostTopDayTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a PostTopDayRequest through PostTopDayTaskApi.
 */
public class PostTopDayTaskUsecase extends RetrofitUsecase<PostTopDayRequest, PostTopDayResponse> {

    @Inject
    public PostTopDayTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<PostTopDayResponse> buildUsecaseObservable(PostTopDayRequest request) {
        // Flattens the request into a map with MapTransformer and passes it to the API's post
        // method; Retrofit builds the interface implementation on every call.
        return mRetrofit.create(PostTopDayTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
