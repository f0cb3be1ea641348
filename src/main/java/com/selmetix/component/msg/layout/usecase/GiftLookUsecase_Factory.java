/*
 * Supplies GiftLookUsecase objects to Dagger from a held Retrofit provider; get and
 * provideInstance construct a new instance per call, create makes the factory, and
 * newGiftLookUsecase builds from a given Retrofit.
 */
package com.selmetix.component.msg.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GiftLookUsecase_Factory implements Factory<GiftLookUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public GiftLookUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * No instance is cached here, so repeated calls return distinct usecases, each built from
     * whatever Retrofit the provider returns.
     */
    @Override
    public GiftLookUsecase get() {
        return provideInstance(retrofitProvider);
    }

    public static GiftLookUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        return new GiftLookUsecase(retrofitProvider.get());
    }

    public static GiftLookUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new GiftLookUsecase_Factory(retrofitProvider);
    }

    public static GiftLookUsecase newGiftLookUsecase(Retrofit retrofit) {
        return new GiftLookUsecase(retrofit);
    }
}
