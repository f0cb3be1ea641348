/*
 * Turns a GroupSearchUserRequest into a field map and sends it through the get method of a
 * Retrofit-built GroupSearchUserTaskApi, exposing the reply as an Observable of
 * GroupSearchUserResponse.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GroupSearchUserRequest;
import com.selmetix.component.msg.response.GroupSearchUserResponse;
import com.selmetix.component.msg.task.api.GroupSearchUserTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GroupSearchUserTaskUsecase extends RetrofitUsecase<GroupSearchUserRequest, GroupSearchUserResponse> {

    @Inject
    public GroupSearchUserTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<GroupSearchUserResponse> buildUsecaseObservable(GroupSearchUserRequest params) {
        // Unlike the mute, update, star-tag and deduct-coin usecases, this one passes the map to
        // the API's get method rather than post.
        return mRetrofit.create(GroupSearchUserTaskApi.class)
                .get(MapTransformer.transformObject2Map(params));
    }

}
