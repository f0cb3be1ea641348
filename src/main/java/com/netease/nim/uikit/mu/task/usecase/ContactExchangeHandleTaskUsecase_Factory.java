/*
 * Builds ContactExchangeHandleTaskUsecase objects from a Provider of Retrofit, through the
 * instance method get or through static helpers that accept either a provider or a ready Retrofit.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactExchangeHandleTaskUsecase_Factory implements Factory<ContactExchangeHandleTaskUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public ContactExchangeHandleTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ContactExchangeHandleTaskUsecase get() {
        // Delegates to the static provideInstance, so the instance path and the static path build
        // the usecase the same way.
        return provideInstance(retrofitProvider);
    }

    public static ContactExchangeHandleTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        // The provider is asked for a Retrofit on every call and a new usecase is built each time,
        // so no usecase object is kept or reused between calls.
        return new ContactExchangeHandleTaskUsecase(retrofitProvider.get());
    }

    public static ContactExchangeHandleTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new ContactExchangeHandleTaskUsecase_Factory(retrofitProvider);
    }

    public static ContactExchangeHandleTaskUsecase newContactExchangeHandleTaskUsecase(Retrofit retrofit) {
        // Bypasses providers entirely and builds the usecase from the Retrofit given by the
        // caller.
        return new ContactExchangeHandleTaskUsecase(retrofit);
    }
}
