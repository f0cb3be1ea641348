/*
 * Loads comments data: the DynamicsCommentsPkRequest is flattened into a map by MapTransformer and
 * passed to the get method of a Retrofit-created DynamicsCommentsPkApi, yielding an Observable of
 * DynamicsCommentsPkResponse.
 */
package com.selmetix.component.trends.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.layout.api.DynamicsCommentsPkApi;
import com.selmetix.component.trends.request.DynamicsCommentsPkRequest;
import com.selmetix.component.trends.response.DynamicsCommentsPkResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsCommentsPkUsecase extends RetrofitUsecase<DynamicsCommentsPkRequest, DynamicsCommentsPkResponse> {

    @Inject
    public DynamicsCommentsPkUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    @Override
    public Observable<DynamicsCommentsPkResponse> buildUsecaseObservable(DynamicsCommentsPkRequest params) {
        // The API proxy is rebuilt from mRetrofit each time this runs.
        return mRetrofit.create(DynamicsCommentsPkApi.class).get(MapTransformer.transformObject2Map(params));
    }
}
