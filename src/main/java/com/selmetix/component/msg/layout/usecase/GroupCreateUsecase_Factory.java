/*
 * Builds GroupCreateUsecase instances for Dagger: a Retrofit provider is stored, get defers to the
 * static provideInstance, create wraps a provider in a factory, and newGroupCreateUsecase works
 * from a Retrofit directly.
 */
package com.selmetix.component.msg.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupCreateUsecase_Factory implements Factory<GroupCreateUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public GroupCreateUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call queries the provider again and returns a fresh usecase, since the factory keeps no
     * built instance.
     */
    @Override
    public GroupCreateUsecase get() {
        return provideInstance(retrofitProvider);
    }

    public static GroupCreateUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        return new GroupCreateUsecase(retrofitProvider.get());
    }

    public static GroupCreateUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new GroupCreateUsecase_Factory(retrofitProvider);
    }

    public static GroupCreateUsecase newGroupCreateUsecase(Retrofit retrofit) {
        return new GroupCreateUsecase(retrofit);
    }
}
