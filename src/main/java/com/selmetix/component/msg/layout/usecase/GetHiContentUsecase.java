/*
 * Builds the GetHiContentResponse Observable by turning a GetHiContentRequest into a map through
 * MapTransformer.transformObject2Map and issuing the get call of a GetHiContentApi proxy created
 * from Retrofit.
 */
package com.selmetix.component.msg.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.layout.api.GetHiContentApi;
import com.selmetix.component.msg.request.GetHiContentRequest;
import com.selmetix.component.msg.response.GetHiContentResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class GetHiContentUsecase extends RetrofitUsecase<GetHiContentRequest, GetHiContentResponse> {

    @Inject public GetHiContentUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * The constructor passes Retrofit to the RetrofitUsecase base, from which mRetrofit is
     * inherited; a new proxy is created on each build.
     */
    @Override
    public Observable<GetHiContentResponse> buildUsecaseObservable(GetHiContentRequest getHiContentRequest) {
        return mRetrofit.create(GetHiContentApi.class).get(MapTransformer.transformObject2Map(getHiContentRequest));
    }
}
