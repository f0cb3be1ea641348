/*
 * Builds CheckGivingTaskUsecase objects from a Provider of Retrofit, through the instance method
 * get or through static helpers that take either a provider or a ready Retrofit.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckGivingTaskUsecase_Factory implements Factory<CheckGivingTaskUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public CheckGivingTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CheckGivingTaskUsecase get() {
        // Delegates to provideInstance, keeping one construction path whether the caller uses the
        // instance or the static method.
        return provideInstance(retrofitProvider);
    }

    public static CheckGivingTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        // The provider is consulted on each call and a new usecase is built each time, so no
        // instance is kept between calls.
        return new CheckGivingTaskUsecase(retrofitProvider.get());
    }

    public static CheckGivingTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new CheckGivingTaskUsecase_Factory(retrofitProvider);
    }

    public static CheckGivingTaskUsecase newCheckGivingTaskUsecase(Retrofit retrofit) {
        // Constructs straight from the Retrofit passed in, with no provider involved.
        return new CheckGivingTaskUsecase(retrofit);
    }
}
