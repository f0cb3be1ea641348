/*
 * Posts a MatchmakerMatchPopRequest through MatchmakerMatchPopTaskApi and returns the reply as an
 * Observable of MatchmakerMatchPopResponse. The Retrofit is supplied by injection and passed up to
 * RetrofitUsecase.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.MatchmakerMatchPopRequest;
import com.selmetix.base.response.MatchmakerMatchPopResponse;
import com.selmetix.base.task.api.MatchmakerMatchPopTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class MatchmakerMatchPopTaskUsecase extends RetrofitUsecase<MatchmakerMatchPopRequest, MatchmakerMatchPopResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public MatchmakerMatchPopTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<MatchmakerMatchPopResponse> buildUsecaseObservable(MatchmakerMatchPopRequest requestValue) {
        // MapTransformer turns the request into a map, which is posted through a proxy that
        // mRetrofit.create makes anew on each call.
        return mRetrofit.create(MatchmakerMatchPopTaskApi.class).post(MapTransformer.transformObject2Map(requestValue));
    }
}
