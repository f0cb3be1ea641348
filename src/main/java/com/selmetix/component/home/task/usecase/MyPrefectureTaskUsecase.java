/*
 * Returns an Observable of MyPrefectureResponse by converting the MyPrefectureRequest with
 * MapTransformer.transformObject2Map and passing it to the get method of a MyPrefectureTaskApi
 * proxy that the injected Retrofit creates.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.MyPrefectureRequest;
import com.selmetix.component.home.response.MyPrefectureResponse;
import com.selmetix.component.home.task.api.MyPrefectureTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class MyPrefectureTaskUsecase extends RetrofitUsecase<MyPrefectureRequest, MyPrefectureResponse> {

    @Inject
    public MyPrefectureTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<MyPrefectureResponse> buildUsecaseObservable(MyPrefectureRequest request) {
        // mRetrofit.create runs again on every call, so the class keeps no API object between
        // requests.
        return mRetrofit.create(MyPrefectureTaskApi.class).get(MapTransformer.transformObject2Map(request));
    }
}
