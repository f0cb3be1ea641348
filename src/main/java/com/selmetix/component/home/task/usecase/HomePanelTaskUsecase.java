/*
 * Builds the Observable of HomePanelResponse by creating a HomePanelTaskApi proxy from the
 * injected Retrofit and calling its get method with the HomePanelRequest as converted by
 * MapTransformer.transformObject2Map.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.HomePanelRequest;
import com.selmetix.component.home.response.HomePanelResponse;
import com.selmetix.component.home.task.api.HomePanelTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class HomePanelTaskUsecase extends RetrofitUsecase<HomePanelRequest, HomePanelResponse> {

    @Inject
    public HomePanelTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Called once per request, and each call creates a new proxy from mRetrofit rather than
     * reusing one.
     */
    @Override
    public Observable<HomePanelResponse> buildUsecaseObservable(HomePanelRequest request) {
        return mRetrofit.create(HomePanelTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
