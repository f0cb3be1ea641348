/*
 * Use case that posts an UnBlackRequest through UnBlackTaskApi and returns an rx Observable of
 * UnBlackResponse.
 */
package com.selmetix.component.settings.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.UnBlackRequest;
import com.selmetix.component.settings.response.UnBlackResponse;
import com.selmetix.component.settings.task.api.UnBlackTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class UnBlackTaskUsecase extends RetrofitUsecase<UnBlackRequest, UnBlackResponse> {

    @Inject
    public UnBlackTaskUsecase(Retrofit retrofit) {

        super(retrofit);
    }

    @Override
    public Observable<UnBlackResponse> buildUsecaseObservable(final UnBlackRequest unBlackRequest) {

        // MapTransformer turns the request into a map that becomes the post body. The API proxy is
        // created from the inherited mRetrofit on every build.
        return mRetrofit.create(UnBlackTaskApi.class).post(MapTransformer.transformObject2Map(unBlackRequest));
    }
}
