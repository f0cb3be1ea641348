/*
 * Turns a GetLiveRoomStatusRequest into an observable GetLiveRoomStatusResponse. The constructor
 * hands the Retrofit instance to RetrofitUsecase, and each build calls the get method of a
 * GetLiveRoomStatusTaskApi proxy with the request converted by MapTransformer.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.GetLiveRoomStatusRequest;
import com.netease.nim.uikit.mu.response.GetLiveRoomStatusResponse;
import com.netease.nim.uikit.mu.task.api.GetLiveRoomStatusTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetLiveRoomStatusTaskUsecase extends RetrofitUsecase<GetLiveRoomStatusRequest, GetLiveRoomStatusResponse> {

    @Inject
    public GetLiveRoomStatusTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    /**
     * A new API proxy is created from mRetrofit on every call rather than kept in a field.
     */
    @Override
    public Observable<GetLiveRoomStatusResponse> buildUsecaseObservable(GetLiveRoomStatusRequest requestValues) {
        return mRetrofit.create(GetLiveRoomStatusTaskApi.class).get(
                MapTransformer.transformObject2Map(requestValues)
        );
    }
}
