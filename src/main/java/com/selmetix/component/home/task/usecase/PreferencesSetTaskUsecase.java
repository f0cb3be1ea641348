/*
 * Produces an Observable of PreferencesSetResponse by converting the PreferencesSetRequest with
 * MapTransformer.transformObject2Map and passing the result to the post method of a
 * PreferencesSetTaskApi proxy that the injected Retrofit creates.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.PreferencesSetRequest;
import com.selmetix.component.home.response.PreferencesSetResponse;
import com.selmetix.component.home.task.api.PreferencesSetTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class PreferencesSetTaskUsecase extends RetrofitUsecase<PreferencesSetRequest, PreferencesSetResponse> {

    /**
     * Dagger builds the usecase through this constructor. The Retrofit is passed up to the
     * superclass constructor, and no field is set here.
     */
    @Inject
    public PreferencesSetTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<PreferencesSetResponse> buildUsecaseObservable(PreferencesSetRequest request) {
        return mRetrofit.create(PreferencesSetTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
