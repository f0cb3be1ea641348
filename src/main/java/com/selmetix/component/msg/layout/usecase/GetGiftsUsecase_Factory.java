/*
 * Implements Dagger's Factory for GetGiftsUsecase: it holds a Retrofit provider, get delegates to
 * the static provideInstance, create wraps a provider, and newGetGiftsUsecase skips the provider
 * and takes a Retrofit directly.
 */
package com.selmetix.component.msg.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetGiftsUsecase_Factory implements Factory<GetGiftsUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public GetGiftsUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is cached, so each call asks the provider for a Retrofit again and returns a
     * distinct usecase.
     */
    @Override
    public GetGiftsUsecase get() {
        return provideInstance(retrofitProvider);
    }

    public static GetGiftsUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        return new GetGiftsUsecase(retrofitProvider.get());
    }

    public static GetGiftsUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new GetGiftsUsecase_Factory(retrofitProvider);
    }

    public static GetGiftsUsecase newGetGiftsUsecase(Retrofit retrofit) {
        return new GetGiftsUsecase(retrofit);
    }
}
