/*
 * Posts a UserAvatarSettingRequest through Retrofit and emits a UserAvatarSettingResponse. The
 * injected Retrofit is forwarded to RetrofitUsecase, and each build maps the request and hands it
 * to UserAvatarSettingTaskApi.post.
 */
package com.selmetix.component.user.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UserAvatarSettingRequest;
import com.selmetix.component.user.response.UserAvatarSettingResponse;
import com.selmetix.component.user.task.api.UserAvatarSettingTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UserAvatarSettingTaskUsecase extends RetrofitUsecase<UserAvatarSettingRequest,UserAvatarSettingResponse> {

    @Inject
    public UserAvatarSettingTaskUsecase(Retrofit retrofit){
        super(retrofit);
    }

    @Override
    public Observable<UserAvatarSettingResponse> buildUsecaseObservable(UserAvatarSettingRequest userAvatarSettingRequest) {
        // A new proxy of the api interface is created on every build, and the post method receives
        // the converted map rather than the request object.
        return mRetrofit.create(UserAvatarSettingTaskApi.class).post(MapTransformer.transformObject2Map(userAvatarSettingRequest));
    }
}
