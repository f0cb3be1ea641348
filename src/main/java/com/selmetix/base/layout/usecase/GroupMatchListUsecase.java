/*
 * Builds an rx Observable of GroupMatchListResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to get, not post, on a GroupMatchListApi
 * proxy from Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.GroupMatchListApi;
import com.selmetix.base.request.GroupMatchListRequest;
import com.selmetix.base.response.GroupMatchListResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GroupMatchListUsecase extends RetrofitUsecase<GroupMatchListRequest, GroupMatchListResponse> {

    /**
     * Used by GroupMatchListUsecase_Factory; the Retrofit goes to RetrofitUsecase, and
     * buildUsecaseObservable reads it back as mRetrofit.
     */
    @Inject
	public GroupMatchListUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<GroupMatchListResponse> buildUsecaseObservable(GroupMatchListRequest params) {

		return mRetrofit.create(GroupMatchListApi.class).get(
                MapTransformer.transformObject2Map(params));

	}
}
