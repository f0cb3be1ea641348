/*
 * Submits a GroupCreateRequest, converted to a map by MapTransformer, through the post method of a
 * GroupCreateApi proxy from Retrofit and returns its GroupCreateResponse Observable.
 */
package com.selmetix.component.msg.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.layout.api.GroupCreateApi;
import com.selmetix.component.msg.request.GroupCreateRequest;
import com.selmetix.component.msg.response.GroupCreateResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GroupCreateUsecase extends RetrofitUsecase<GroupCreateRequest, GroupCreateResponse> {
    @Inject public GroupCreateUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * The proxy is created anew on every build from the inherited mRetrofit, and the post call
     * receives the request map.
     */
    @Override
    public Observable<GroupCreateResponse> buildUsecaseObservable(GroupCreateRequest request) {
        return mRetrofit.create(GroupCreateApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
