/*
 * Dagger factory for TracelessTaskUsecase that holds only a Retrofit provider. get() and the
 * static provideInstance share one path: take a Retrofit from the provider and pass it to the use
 * case constructor. create wraps a provider, and newTracelessTaskUsecase takes a ready Retrofit
 * instead.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This class should only be used with Dagger.
 */
public final class TracelessTaskUsecase_Factory implements Factory<TracelessTaskUsecase> {

    private final Provider<Retrofit> retrofitProvider;

    public TracelessTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TracelessTaskUsecase get() {

        return provideInstance(retrofitProvider);
    }

    public static TracelessTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {

        // A fresh Retrofit is pulled on each call and no instance is kept, so repeated get() calls
        // build separate use cases.
        return new TracelessTaskUsecase(retrofitProvider.get());
    }

    public static TracelessTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {

        return new TracelessTaskUsecase_Factory(retrofitProvider);
    }

    /**
     * Proxies {@link TracelessTaskUsecase#TracelessTaskUsecase(Retrofit)}.
     */
    public static TracelessTaskUsecase newTracelessTaskUsecase(Retrofit retrofit) {

        return new TracelessTaskUsecase(retrofit);
    }
}
