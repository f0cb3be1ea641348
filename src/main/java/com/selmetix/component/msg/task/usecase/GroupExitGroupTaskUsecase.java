/*
 * Sends a GroupExitGroupRequest to GroupExitGroupTaskApi through a Retrofit proxy. The request is
 * converted by MapTransformer, posted, and the reply is returned as an Observable of
 * GroupExitGroupResponse.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GroupExitGroupRequest;
import com.selmetix.component.msg.response.GroupExitGroupResponse;
import com.selmetix.component.msg.task.api.GroupExitGroupTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GroupExitGroupTaskUsecase extends RetrofitUsecase<GroupExitGroupRequest,GroupExitGroupResponse> {
    @Inject
    public GroupExitGroupTaskUsecase(Retrofit retrofit) {
        // Forwards the injected Retrofit to RetrofitUsecase, the owner of mRetrofit.
        super(retrofit);
    }

    @Override
    public Observable<GroupExitGroupResponse> buildUsecaseObservable(GroupExitGroupRequest groupExitGroupRequest) {
        // Uses post. A new proxy is created per build, and the returned Observable is not altered
        // here.
        return mRetrofit.create(GroupExitGroupTaskApi.class).post(MapTransformer.transformObject2Map(groupExitGroupRequest));
    }
}
