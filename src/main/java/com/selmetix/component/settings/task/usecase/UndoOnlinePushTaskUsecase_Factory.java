/*
 * Dagger factory for UndoOnlinePushTaskUsecase built around one Retrofit provider. get() and
 * provideInstance share the path of pulling a Retrofit and calling the constructor. create wraps a
 * provider, and newUndoOnlinePushTaskUsecase accepts a Retrofit that is already built.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This class should only be used with Dagger.
 */
public final class UndoOnlinePushTaskUsecase_Factory implements Factory<UndoOnlinePushTaskUsecase> {

    private final Provider<Retrofit> retrofitProvider;

    public UndoOnlinePushTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UndoOnlinePushTaskUsecase get() {

        return provideInstance(retrofitProvider);
    }

    public static UndoOnlinePushTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {

        // No instance is kept, so the provider is consulted again on each call and each get()
        // builds a new use case.
        return new UndoOnlinePushTaskUsecase(retrofitProvider.get());
    }

    public static UndoOnlinePushTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {

        return new UndoOnlinePushTaskUsecase_Factory(retrofitProvider);
    }

    /**
     * Proxies {@link UndoOnlinePushTaskUsecase#UndoOnlinePushTaskUsecase(Retrofit)}.
     */
    public static UndoOnlinePushTaskUsecase newUndoOnlinePushTaskUsecase(Retrofit retrofit) {

        return new UndoOnlinePushTaskUsecase(retrofit);
    }
}
