/*
 * Loads topic data: the DynamicsTopicRequest is converted into a map by MapTransformer and passed
 * to the get method of a Retrofit-built DynamicsTopicApi, whose Observable of
 * DynamicsTopicResponse is returned.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsTopicApi;
import com.selmetix.component.trends.request.DynamicsTopicRequest;
import com.selmetix.component.trends.response.DynamicsTopicResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsTopicUsecase extends RetrofitUsecase<DynamicsTopicRequest, DynamicsTopicResponse> {

    @Inject
    public DynamicsTopicUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsTopicResponse> buildUsecaseObservable(DynamicsTopicRequest params) {
        // mRetrofit creates the API implementation anew on each call.
        return mRetrofit.create(DynamicsTopicApi.class).get(MapTransformer.transformObject2Map(params));
    }
}
