/*
 * Loads topic messages: MapTransformer turns the DynamicsTopicMsgRequest into a map, which is
 * passed to the get method of a Retrofit-built DynamicsTopicMsgApi; the resulting Observable of
 * DynamicsTopicMsgResponse is returned.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsTopicMsgApi;
import com.selmetix.component.trends.request.DynamicsTopicMsgRequest;
import com.selmetix.component.trends.response.DynamicsTopicMsgResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsTopicMsgUsecase extends RetrofitUsecase<DynamicsTopicMsgRequest, DynamicsTopicMsgResponse> {

    @Inject
    public DynamicsTopicMsgUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsTopicMsgResponse> buildUsecaseObservable(DynamicsTopicMsgRequest params) {
        // The API implementation is created from mRetrofit again on each call.
        return mRetrofit.create(DynamicsTopicMsgApi.class).get(MapTransformer.transformObject2Map(params));
    }
}
