/*
 * Retrieves a UserAvatarLogoListResponse for a UserAvatarLogoListRequest through Retrofit. The
 * injected Retrofit goes to the base class, and each build converts mUserAvatarLogoListRequest
 * into a map and passes it to UserAvatarLogoListTaskApi.get.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UserAvatarLogoListRequest;
import com.selmetix.component.user.response.UserAvatarLogoListResponse;
import com.selmetix.component.user.task.api.UserAvatarLogoListTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserAvatarLogoListTaskUsecase extends
        RetrofitUsecase<UserAvatarLogoListRequest, UserAvatarLogoListResponse> {

    @Inject
    public UserAvatarLogoListTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }


    @Override
    public Observable<UserAvatarLogoListResponse> buildUsecaseObservable(
            UserAvatarLogoListRequest mUserAvatarLogoListRequest) {
        // The api proxy is created anew on every build rather than held in a field, and the get
        // method receives the map from MapTransformer, not the request object.
        return mRetrofit.create(UserAvatarLogoListTaskApi.class)
                .get(MapTransformer.transformObject2Map(mUserAvatarLogoListRequest));
    }
}
