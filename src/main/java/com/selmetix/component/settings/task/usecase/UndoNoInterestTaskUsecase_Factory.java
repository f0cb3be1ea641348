/*
 * Dagger factory for UndoNoInterestTaskUsecase built around one Retrofit provider. get() and
 * provideInstance follow the same path, pulling a Retrofit and passing it to the constructor.
 * create wraps a provider in a factory, and newUndoNoInterestTaskUsecase accepts a ready Retrofit.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This class should only be used with Dagger.
 */
public final class UndoNoInterestTaskUsecase_Factory implements Factory<UndoNoInterestTaskUsecase> {

    private final Provider<Retrofit> retrofitProvider;

    public UndoNoInterestTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UndoNoInterestTaskUsecase get() {

        return provideInstance(retrofitProvider);
    }

    public static UndoNoInterestTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {

        // Nothing is cached, so the provider is asked again on each call and each get() returns a
        // distinct use case.
        return new UndoNoInterestTaskUsecase(retrofitProvider.get());
    }

    public static UndoNoInterestTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {

        return new UndoNoInterestTaskUsecase_Factory(retrofitProvider);
    }

    /**
     * Proxies {@link UndoNoInterestTaskUsecase#UndoNoInterestTaskUsecase(Retrofit)}.
     */
    public static UndoNoInterestTaskUsecase newUndoNoInterestTaskUsecase(Retrofit retrofit) {

        return new UndoNoInterestTaskUsecase(retrofit);
    }
}
