/*
 * Builds an rx Observable of GroupListResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to get, not post, on a GroupListApi
 * proxy from Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.GroupListApi;
import com.selmetix.base.request.GroupListRequest;
import com.selmetix.base.response.GroupListResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GroupListUsecase extends RetrofitUsecase<GroupListRequest, GroupListResponse> {

    @Inject
	public GroupListUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<GroupListResponse> buildUsecaseObservable(GroupListRequest params) {

		// Retrofit.create runs on every build, so each call gets a new GroupListApi proxy.
		return mRetrofit.create(GroupListApi.class).get(
                MapTransformer.transformObject2Map(params));

	}
}
