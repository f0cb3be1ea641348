/*
 * Turns a PrefectureChatTopRequest into an Observable of PrefectureChatTopResponse. The request is
 * converted by MapTransformer.transformObject2Map and given to the get method of a
 * PrefectureChatTopTaskApi proxy created from the injected Retrofit.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.PrefectureChatTopRequest;
import com.selmetix.component.home.response.PrefectureChatTopResponse;
import com.selmetix.component.home.task.api.PrefectureChatTopTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class PrefectureChatTopTaskUsecase extends RetrofitUsecase<PrefectureChatTopRequest, PrefectureChatTopResponse> {

    @Inject
    public PrefectureChatTopTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Each call makes a new proxy from mRetrofit, and this class declares no fields of its own.
     */
    @Override
    public Observable<PrefectureChatTopResponse> buildUsecaseObservable(PrefectureChatTopRequest request) {
        return mRetrofit.create(PrefectureChatTopTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
