/*
 * Routes a GetVisitedTotalRequest through a Retrofit-built GetVisitedTotalTaskApi proxy. The
 * request is converted by MapTransformer, sent via get, and the reply is returned as an RxJava
 * Observable.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GetVisitedTotalRequest;
import com.selmetix.component.msg.response.GetVisitedTotalResponse;
import com.selmetix.component.msg.task.api.GetVisitedTotalTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetVisitedTotalTaskUsecase extends RetrofitUsecase<GetVisitedTotalRequest,GetVisitedTotalResponse> {
    @Inject
    public GetVisitedTotalTaskUsecase(Retrofit retrofit) {
        // Hands the injected Retrofit to RetrofitUsecase, the source of the inherited mRetrofit.
        super(retrofit);
    }

    @Override
    public Observable<GetVisitedTotalResponse> buildUsecaseObservable(GetVisitedTotalRequest getVisitedTotalRequest) {
        // A proxy is created per build, and the Observable from get is returned as-is, with no
        // scheduling or mapping added here.
        return mRetrofit.create(GetVisitedTotalTaskApi.class).get(MapTransformer.transformObject2Map(getVisitedTotalRequest));
    }
}
