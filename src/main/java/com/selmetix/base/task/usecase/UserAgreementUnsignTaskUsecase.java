/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result and delivers it on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UserAgreementUnsignRequest;
import com.selmetix.base.response.UserAgreementUnsignResponse;
import com.selmetix.base.task.api.UserAgreementUnsignTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a UserAgreementUnsignRequest through UserAgreementUnsignTaskApi.
 */
public class UserAgreementUnsignTaskUsecase extends RetrofitUsecase<UserAgreementUnsignRequest, UserAgreementUnsignResponse> {

    @Inject
    public UserAgreementUnsignTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserAgreementUnsignResponse> buildUsecaseObservable(UserAgreementUnsignRequest request) {
        // Flattens the request into a map with MapTransformer and passes it to the API's post
        // method; Retrofit builds the interface implementation on every call, so nothing is cached
        // here.
        return mRetrofit.create(UserAgreementUnsignTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
