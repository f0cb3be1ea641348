/*
 * Builds one network call: buildUsecaseObservable turns a UserSelfTopRequest into a field map and
 * posts it through a Retrofit proxy of UserSelfTopApi, returning the result as an rx Observable of
 * UserSelfTopResponse.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.UserSelfTopRequest;
import com.selmetix.component.home.response.UserSelfTopResponse;
import com.selmetix.component.home.task.api.UserSelfTopApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 我的置顶列表
 */
public class UserSelfTopUsecase extends RetrofitUsecase<UserSelfTopRequest, UserSelfTopResponse> {

    /**
     * Dagger supplies the Retrofit here through UserSelfTopUsecase_Factory.
     */
    @Inject
    public UserSelfTopUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UserSelfTopResponse> buildUsecaseObservable(UserSelfTopRequest request) {
        return mRetrofit.create(UserSelfTopApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
