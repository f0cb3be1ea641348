/*
 * Wraps GetDataTaskApi as an RxJava usecase. A Retrofit-made proxy receives the converted
 * GetDataTaskListRequest through get and returns an Observable of GetDataTaskListResponse.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GetDataTaskListRequest;
import com.selmetix.component.msg.response.GetDataTaskListResponse;
import com.selmetix.component.msg.task.api.GetDataTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetDataTaskUsecase extends RetrofitUsecase<GetDataTaskListRequest,GetDataTaskListResponse> {
    @Inject
    public GetDataTaskUsecase(Retrofit retrofit) {
        // Passes the injected Retrofit to RetrofitUsecase; the build method below reads it as
        // mRetrofit.
        super(retrofit);
    }

    @Override
    public Observable<GetDataTaskListResponse> buildUsecaseObservable(GetDataTaskListRequest getDataTaskListRequest) {
        // The proxy is created on every build, and MapTransformer converts the request before the
        // call.
        return mRetrofit.create(GetDataTaskApi.class).get(MapTransformer.transformObject2Map(getDataTaskListRequest));
    }
}
