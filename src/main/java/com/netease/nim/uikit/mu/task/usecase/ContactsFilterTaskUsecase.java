/*
 * Turns a ContactsFilterRequest into a POST made through Retrofit and returns the reply as an rx
 * Observable of ContactsFilterResponse.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.ContactsFilterRequest;
import com.netease.nim.uikit.mu.response.ContactsFilterResponse;
import com.netease.nim.uikit.mu.task.api.ContactsFilterTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ContactsFilterTaskUsecase extends RetrofitUsecase<ContactsFilterRequest, ContactsFilterResponse> {

    @Inject
    public ContactsFilterTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<ContactsFilterResponse> buildUsecaseObservable(ContactsFilterRequest request) {
        // MapTransformer.transformObject2Map flattens the request for ContactsFilterTaskApi.post,
        // and the API proxy is created again on each build instead of being stored in a field.
        return mRetrofit.create(ContactsFilterTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
