/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result and delivers it on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserAgreementQueryRequest;
import com.selmetix.base.response.UserAgreementQueryResponse;
import com.selmetix.base.task.api.UserAgreementQueryTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a UserAgreementQueryRequest through UserAgreementQueryTaskApi.
 */
public class UserAgreementQueryTaskUsecase extends RetrofitUsecase<UserAgreementQueryRequest, UserAgreementQueryResponse> {

    @Inject
    public UserAgreementQueryTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserAgreementQueryResponse> buildUsecaseObservable(UserAgreementQueryRequest request) {
        // This use case calls the API's get method rather than post, passing the request flattened
        // into a map by MapTransformer; Retrofit builds the interface implementation on every
        // call.
        return mRetrofit.create(UserAgreementQueryTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
