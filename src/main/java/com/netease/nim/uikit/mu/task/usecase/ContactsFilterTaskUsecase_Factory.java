/*
 * Builds ContactsFilterTaskUsecase objects from a Provider of Retrofit, through the instance
 * method get or through static helpers that accept either a provider or a ready Retrofit.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactsFilterTaskUsecase_Factory implements Factory<ContactsFilterTaskUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public ContactsFilterTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ContactsFilterTaskUsecase get() {
        // Delegates to provideInstance, so both entry points share one way of constructing the
        // usecase.
        return provideInstance(retrofitProvider);
    }

    public static ContactsFilterTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        // Each call asks the provider for a Retrofit and creates a new usecase, so no instance
        // survives between calls.
        return new ContactsFilterTaskUsecase(retrofitProvider.get());
    }

    public static ContactsFilterTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new ContactsFilterTaskUsecase_Factory(retrofitProvider);
    }

    public static ContactsFilterTaskUsecase newContactsFilterTaskUsecase(Retrofit retrofit) {
        // Constructs the usecase directly from the caller's Retrofit, with no provider involved.
        return new ContactsFilterTaskUsecase(retrofit);
    }
}
