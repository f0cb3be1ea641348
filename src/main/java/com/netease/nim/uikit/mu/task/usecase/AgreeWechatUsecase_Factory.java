/*
 * Builds AgreeWechatUsecase objects from a Provider of Retrofit, either through the instance
 * method get or through static helpers that take a provider or a ready Retrofit.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AgreeWechatUsecase_Factory implements Factory<AgreeWechatUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public AgreeWechatUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AgreeWechatUsecase get() {
        // Delegates to the static provideInstance, so the instance path and the static path build
        // the usecase the same way.
        return provideInstance(retrofitProvider);
    }

    public static AgreeWechatUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        // The provider is asked for a Retrofit on every call and a new usecase is built each time,
        // so no usecase is kept between calls.
        return new AgreeWechatUsecase(retrofitProvider.get());
    }

    public static AgreeWechatUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new AgreeWechatUsecase_Factory(retrofitProvider);
    }

    public static AgreeWechatUsecase newAgreeWechatUsecase(Retrofit retrofit) {
        // Bypasses any provider and builds the usecase straight from the Retrofit passed in.
        return new AgreeWechatUsecase(retrofit);
    }
}
