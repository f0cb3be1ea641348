/*
 * Requests a TruenessRewardGetResponse through Retrofit for an EmptyRequest. The constructor hands
 * the injected Retrofit to the RetrofitUsecase base, and each build converts the request to a map
 * and passes it to TruenessRewardGetTaskApi.get.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.request.EmptyRequest;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.response.TruenessRewardGetResponse;
import com.selmetix.component.user.task.api.TruenessRewardGetTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class TruenessRewardGetTaskUsecase extends RetrofitUsecase<EmptyRequest,TruenessRewardGetResponse> {

    @Inject
    public TruenessRewardGetTaskUsecase(Retrofit retrofit){
        super(retrofit);
    }

    @Override
    public Observable<TruenessRewardGetResponse> buildUsecaseObservable(EmptyRequest emptyRequest) {
        // Retrofit.create runs on every build, so each returned Observable comes from a new proxy
        // of the api interface rather than a stored one.
        return mRetrofit.create(TruenessRewardGetTaskApi.class).get(MapTransformer.transformObject2Map(emptyRequest));
    }
}
