/*
 * Wraps GroupMsgSettingTaskApi as an RxJava usecase. Each GroupMsgSettingRequest is turned into a
 * map by MapTransformer and posted through a proxy built from the injected Retrofit.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GroupMsgSettingRequest;
import com.selmetix.component.msg.response.GroupMsgSettingResponse;
import com.selmetix.component.msg.task.api.GroupMsgSettingTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GroupMsgSettingTaskUsecase extends RetrofitUsecase<GroupMsgSettingRequest,GroupMsgSettingResponse> {
    @Inject
    public GroupMsgSettingTaskUsecase(Retrofit retrofit) {
        // Hands the Retrofit to RetrofitUsecase, which is where the mRetrofit used below comes
        // from.
        super(retrofit);
    }

    @Override
    public Observable<GroupMsgSettingResponse> buildUsecaseObservable(GroupMsgSettingRequest groupMsgSettingRequest) {
        // The proxy is recreated on each build, and the Observable from post is returned without
        // added operators.
        return mRetrofit.create(GroupMsgSettingTaskApi.class).post(MapTransformer.transformObject2Map(groupMsgSettingRequest));
    }
}
