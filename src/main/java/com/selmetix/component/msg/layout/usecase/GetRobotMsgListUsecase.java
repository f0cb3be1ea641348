/*
 * Maps a GetRobotMsgListRequest to a GetRobotMsgListResponse stream: the request is flattened by
 * MapTransformer and sent through the get method of GetRobotMsgListApi, whose implementation
 * Retrofit creates.
 */
package com.selmetix.component.msg.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.layout.api.GetRobotMsgListApi;
import com.selmetix.component.msg.request.GetRobotMsgListRequest;
import com.selmetix.component.msg.response.GetRobotMsgListResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetRobotMsgListUsecase extends RetrofitUsecase<GetRobotMsgListRequest, GetRobotMsgListResponse> {

    @Inject public GetRobotMsgListUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Each build calls create on the inherited mRetrofit and returns the Observable of the get
     * call, with the converted request map as its argument.
     */
    @Override
    public Observable<GetRobotMsgListResponse> buildUsecaseObservable(GetRobotMsgListRequest request) {
        return mRetrofit.create(GetRobotMsgListApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
