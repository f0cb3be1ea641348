/*
 * Builds GetExposureDialogTaskUsecase objects from a Provider of Retrofit, through the instance
 * method get or through static helpers that accept either a provider or a ready Retrofit.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetExposureDialogTaskUsecase_Factory implements Factory<GetExposureDialogTaskUsecase> {
    private final Provider<Retrofit> retrofitProvider;

    public GetExposureDialogTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GetExposureDialogTaskUsecase get() {
        // Delegates to the static provideInstance, so the instance path and the static path build
        // the usecase the same way.
        return provideInstance(retrofitProvider);
    }

    public static GetExposureDialogTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
        // The provider is asked for a Retrofit on every call and a new usecase is built each time,
        // so no usecase object is kept or reused between calls.
        return new GetExposureDialogTaskUsecase(retrofitProvider.get());
    }

    public static GetExposureDialogTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
        return new GetExposureDialogTaskUsecase_Factory(retrofitProvider);
    }

    public static GetExposureDialogTaskUsecase newGetExposureDialogTaskUsecase(Retrofit retrofit) {
        // Skips providers and builds the usecase straight from the Retrofit passed in.
        return new GetExposureDialogTaskUsecase(retrofit);
    }
}
