/*
 * Wraps GroupDelUserTaskApi as an RxJava usecase. The injected Retrofit builds the proxy, and each
 * GroupDelUserRequest is converted and sent through post.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GroupDelUserRequest;
import com.selmetix.component.msg.response.GroupDelUserResponse;
import com.selmetix.component.msg.task.api.GroupDelUserTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GroupDelUserTaskUsecase extends RetrofitUsecase<GroupDelUserRequest,GroupDelUserResponse> {
    @Inject
    public GroupDelUserTaskUsecase(Retrofit retrofit) {
        // Passes the Retrofit to RetrofitUsecase, which supplies the inherited mRetrofit.
        super(retrofit);
    }

    @Override
    public Observable<GroupDelUserResponse> buildUsecaseObservable(GroupDelUserRequest groupDelUserRequest) {
        // Builds a proxy on each call and sends the converted request via post, returning that
        // Observable unchanged.
        return mRetrofit.create(GroupDelUserTaskApi.class).post(MapTransformer.transformObject2Map(groupDelUserRequest));
    }
}
