/*
 * Dagger factory that builds SetNotificationSettingTaskUsecase objects from a Retrofit provider.
 * create wraps a provider in a factory, and get() defers to provideInstance.
 * newSetNotificationSettingTaskUsecase takes a Retrofit that is already built and skips the
 * provider.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * This class should only be used with Dagger.
 */
public final class SetNotificationSettingTaskUsecase_Factory implements Factory<SetNotificationSettingTaskUsecase> {

    private final Provider<Retrofit> retrofitProvider;

    public SetNotificationSettingTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SetNotificationSettingTaskUsecase get() {

        return provideInstance(retrofitProvider);
    }

    public static SetNotificationSettingTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {

        // The provider is asked for a Retrofit on each call and nothing is cached here, so every
        // get() returns a new use case.
        return new SetNotificationSettingTaskUsecase(retrofitProvider.get());
    }

    public static SetNotificationSettingTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {

        return new SetNotificationSettingTaskUsecase_Factory(retrofitProvider);
    }

    /**
     * Proxies {@link SetNotificationSettingTaskUsecase#SetNotificationSettingTaskUsecase(Retrofit)}.
     */
    public static SetNotificationSettingTaskUsecase newSetNotificationSettingTaskUsecase(Retrofit retrofit) {

        return new SetNotificationSettingTaskUsecase(retrofit);
    }
}
