/*
 * Sends a HuoDongDialogRequest, flattened into a map by MapTransformer, through the get method of
 * HuoDongDialogApi and returns the reply as an Observable of HuoDongDialogResponse.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.HuoDongDialogApi;
import com.selmetix.component.user.request.HuoDongDialogRequest;
import com.selmetix.component.user.response.HuoDongDialogResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class HuoDongDialogUsecase extends RetrofitUsecase<HuoDongDialogRequest, HuoDongDialogResponse> {

    @Inject
    public HuoDongDialogUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<HuoDongDialogResponse> buildUsecaseObservable(HuoDongDialogRequest request) {
        // A new HuoDongDialogApi proxy is made from mRetrofit on every call, so nothing is shared
        // between builds.
        return mRetrofit.create(HuoDongDialogApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
