/*
 * Asks GetFriendsCountTaskApi for data through a Retrofit proxy. The GetFriendsCountRequest is
 * converted by MapTransformer, passed to get, and the response arrives as an Observable.
 */
package com.selmetix.component.msg.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.https.response.GetFriendsCountResponse;
import com.selmetix.component.msg.request.GetFriendsCountRequest;
import com.selmetix.component.msg.task.api.GetFriendsCountTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetFriendsCountTaskUsecase extends RetrofitUsecase<GetFriendsCountRequest,GetFriendsCountResponse> {
    @Inject
    public GetFriendsCountTaskUsecase(Retrofit retrofit) {
        // Forwards the Retrofit to RetrofitUsecase, which is where the mRetrofit used below comes
        // from.
        super(retrofit);
    }

    @Override
    public Observable<GetFriendsCountResponse> buildUsecaseObservable(GetFriendsCountRequest getFriendsCountRequest) {
        // Every build makes a new proxy from mRetrofit and returns the Observable from get without
        // further processing.
        return mRetrofit.create(GetFriendsCountTaskApi.class).get(MapTransformer.transformObject2Map(getFriendsCountRequest));
    }
}
