/*
 * Dagger Factory for SendHiUsecase around a Retrofit provider; get and provideInstance build a new
 * usecase per call, create constructs the factory, and newSendHiUsecase needs only a Retrofit.
 */
package com.selmetix.component.msg.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendHiUsecase_Factory implements Factory<SendHiUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public SendHiUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Routing through provideInstance means get shares its construction path, and no usecase is
     * reused between calls.
     */
    @Override
    public SendHiUsecase get() {
        return provideInstance(retrofitProvider);
    }

    public static SendHiUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        return new SendHiUsecase(retrofitProvider.get());
    }

    public static SendHiUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new SendHiUsecase_Factory(retrofitProvider);
    }

    public static SendHiUsecase newSendHiUsecase(Retrofit retrofit) {
        return new SendHiUsecase(retrofit);
    }
}
