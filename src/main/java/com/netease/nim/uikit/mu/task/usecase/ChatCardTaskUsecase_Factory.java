/*
 * Builds ChatCardTaskUsecase objects from a Provider of Retrofit, through the instance method get
 * or through static helpers that take either a provider or a ready Retrofit.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatCardTaskUsecase_Factory implements Factory<ChatCardTaskUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public ChatCardTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ChatCardTaskUsecase get() {
        // Delegates to the static provideInstance, so there is a single construction path for both
        // entry points.
        return provideInstance(retrofitProvider);
    }

    public static ChatCardTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        // The provider is asked for a Retrofit on every call and a new usecase is built each time,
        // so no usecase is kept between calls.
        return new ChatCardTaskUsecase(retrofitProvider.get());
    }

    public static ChatCardTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new ChatCardTaskUsecase_Factory(retrofitProvider);
    }

    public static ChatCardTaskUsecase newChatCardTaskUsecase(Retrofit retrofit) {
        // Builds directly from a given Retrofit without going through any provider.
        return new ChatCardTaskUsecase(retrofit);
    }
}
