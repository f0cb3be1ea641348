/*
 * Turns a GroupMuteRequest into a field map and posts it through a Retrofit-built
 * GroupMuteTaskApi, exposing the reply as an Observable of GroupMuteResponse.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GroupMuteRequest;
import com.selmetix.component.msg.response.GroupMuteResponse;
import com.selmetix.component.msg.task.api.GroupMuteTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GroupMuteTaskUsecase extends RetrofitUsecase<GroupMuteRequest, GroupMuteResponse> {

    @Inject
    public GroupMuteTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<GroupMuteResponse> buildUsecaseObservable(GroupMuteRequest params) {
        // Uses the Retrofit stored by the superclass constructor, and creates a new API proxy each
        // time this observable is built.
        return mRetrofit.create(GroupMuteTaskApi.class)
                .post(MapTransformer.transformObject2Map(params));
    }

}
