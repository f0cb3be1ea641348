/*
 * Posts an IceMessageRequest through IceMessageTaskApi and returns the server reply as an
 * Observable of IceMessageResponse, with the Retrofit supplied by injection.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.IceMessageRequest;
import com.selmetix.base.response.IceMessageResponse;
import com.selmetix.base.task.api.IceMessageTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class IceMessageTaskUsecase extends RetrofitUsecase<IceMessageRequest, IceMessageResponse> {

    /**
     * @param retrofit 通过注入方式获取到的{@link retrofit2.Retrofit}
     */
    @Inject
    public IceMessageTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<IceMessageResponse> buildUsecaseObservable(IceMessageRequest requestValue) {
        // Builds the API proxy from mRetrofit on each call and passes the request as the map
        // returned by MapTransformer.transformObject2Map.
        return mRetrofit.create(IceMessageTaskApi.class).post(MapTransformer.transformObject2Map(requestValue));
    }
}
