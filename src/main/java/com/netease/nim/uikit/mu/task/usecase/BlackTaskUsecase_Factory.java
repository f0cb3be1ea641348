/*
 * Builds BlackTaskUsecase objects from a Provider of Retrofit, through the instance method get or
 * through static helpers that take either a provider or a ready Retrofit.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BlackTaskUsecase_Factory implements Factory<BlackTaskUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public BlackTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BlackTaskUsecase get() {
        // Delegates to provideInstance, so both the instance path and the static path construct
        // the usecase identically.
        return provideInstance(retrofitProvider);
    }

    public static BlackTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        // Each call asks the provider for a Retrofit and creates a new usecase, so nothing is kept
        // between calls.
        return new BlackTaskUsecase(retrofitProvider.get());
    }

    public static BlackTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new BlackTaskUsecase_Factory(retrofitProvider);
    }

    public static BlackTaskUsecase newBlackTaskUsecase(Retrofit retrofit) {
        // Ignores providers altogether and constructs the usecase directly from the given
        // Retrofit.
        return new BlackTaskUsecase(retrofit);
    }
}
