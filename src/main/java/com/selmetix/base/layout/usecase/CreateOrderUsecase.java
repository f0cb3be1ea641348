/*
 * Builds an rx Observable of CreateOrderResponse: the request passes through
 * MapTransformer.transformObject2Map, and the result goes to post on a CreateOrderApi proxy from
 * Retrofit.
 */
package com.selmetix.base.layout.usecase;

import com.selmetix.base.layout.api.CreateOrderApi;
import com.selmetix.base.request.CreateOrderRequest;
import com.selmetix.base.response.CreateOrderResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class CreateOrderUsecase extends RetrofitUsecase<CreateOrderRequest, CreateOrderResponse> {

    /**
     * Used by CreateOrderUsecase_Factory; the Retrofit goes to RetrofitUsecase, and
     * buildUsecaseObservable reads it back as mRetrofit.
     */
    @Inject
	public CreateOrderUsecase(Retrofit retrofit) {
		super(retrofit);
	}

	@Override
	public Observable<CreateOrderResponse> buildUsecaseObservable(CreateOrderRequest params) {

		return mRetrofit.create(CreateOrderApi.class).post(
                MapTransformer.transformObject2Map(params));

	}
}
