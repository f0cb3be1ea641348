/*
 * Turns a GroupUpdateRequest into a field map and posts it through a Retrofit-built
 * GroupUpdateTaskApi, exposing the reply as an Observable of GroupUpdateResponse.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GroupUpdateRequest;
import com.selmetix.component.msg.response.GroupUpdateResponse;
import com.selmetix.component.msg.task.api.GroupUpdateTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GroupUpdateTaskUsecase extends RetrofitUsecase<GroupUpdateRequest, GroupUpdateResponse> {

    @Inject
    public GroupUpdateTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<GroupUpdateResponse> buildUsecaseObservable(GroupUpdateRequest params) {
        // mRetrofit is the instance handed to super(retrofit); a new API proxy is made on every
        // build.
        return mRetrofit.create(GroupUpdateTaskApi.class)
                .post(MapTransformer.transformObject2Map(params));
    }

}
