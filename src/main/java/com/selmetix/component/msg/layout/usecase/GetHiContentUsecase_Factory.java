/*
 * Creates GetHiContentUsecase instances for Dagger from a stored Provider of Retrofit; get and
 * provideInstance pull a Retrofit and construct a new usecase, create builds the factory, and
 * newGetHiContentUsecase accepts a ready Retrofit.
 */
package com.selmetix.component.msg.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetHiContentUsecase_Factory implements Factory<GetHiContentUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public GetHiContentUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Delegating to provideInstance keeps one construction path, and every call yields a separate
     * usecase because no result is kept.
     */
    @Override
    public GetHiContentUsecase get() {
        return provideInstance(retrofitProvider);
    }

    public static GetHiContentUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        return new GetHiContentUsecase(retrofitProvider.get());
    }

    public static GetHiContentUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new GetHiContentUsecase_Factory(retrofitProvider);
    }

    public static GetHiContentUsecase newGetHiContentUsecase(Retrofit retrofit) {
        return new GetHiContentUsecase(retrofit);
    }
}
