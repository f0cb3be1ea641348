/*
 * Sends a FollowMePartyListRequest, converted to a map by MapTransformer, to the get method of a
 * FollowMePartyListApi client built by Retrofit, and returns the reply as an Observable.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.FollowMePartyListApi;
import com.selmetix.component.trends.request.FollowMePartyListRequest;
import com.selmetix.component.trends.response.FollowMePartyListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * des:获取关注数据
 */
public class FollowMePartyListUsecase extends RetrofitUsecase<FollowMePartyListRequest,FollowMePartyListResponse>{

    @Inject
    public FollowMePartyListUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * The API client is rebuilt from mRetrofit on every call rather than kept in a field.
     */
    @Override
    public Observable<FollowMePartyListResponse> buildUsecaseObservable(FollowMePartyListRequest request) {
        return mRetrofit.create(FollowMePartyListApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
