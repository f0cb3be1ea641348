/*
 * Dagger factory for UnBlackTaskUsecase that is backed by a single Retrofit provider. get() defers
 * to provideInstance, create wraps a provider, and newUnBlackTaskUsecase builds directly from a
 * Retrofit the caller already holds.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This class should only be used with Dagger.
 */
public final class UnBlackTaskUsecase_Factory implements Factory<UnBlackTaskUsecase> {

    private final Provider<Retrofit> retrofitProvider;

    public UnBlackTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UnBlackTaskUsecase get() {

        return provideInstance(retrofitProvider);
    }

    public static UnBlackTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {

        // The provider is queried on each call and nothing is stored, so every get() yields a new
        // UnBlackTaskUsecase.
        return new UnBlackTaskUsecase(retrofitProvider.get());
    }

    public static UnBlackTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {

        return new UnBlackTaskUsecase_Factory(retrofitProvider);
    }

    /**
     * Proxies {@link UnBlackTaskUsecase#UnBlackTaskUsecase(Retrofit)}.
     */
    public static UnBlackTaskUsecase newUnBlackTaskUsecase(Retrofit retrofit) {

        return new UnBlackTaskUsecase(retrofit);
    }
}
