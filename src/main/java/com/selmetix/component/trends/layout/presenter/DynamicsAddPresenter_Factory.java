package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsAddUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new presenter and draws a new use case from the provider; nothing is cached
 * here.
 */
public final class DynamicsAddPresenter_Factory implements Factory<DynamicsAddPresenter> {
    private final Provider<DynamicsAddUsecase> dynamicsAddUsecaseProvider;

    public DynamicsAddPresenter_Factory(Provider<DynamicsAddUsecase> dynamicsAddUsecaseProvider) {
        this.dynamicsAddUsecaseProvider = dynamicsAddUsecaseProvider;
    }

    @Override
    public DynamicsAddPresenter get() {
        return provideInstance(dynamicsAddUsecaseProvider);
    }

    public static DynamicsAddPresenter provideInstance(Provider<DynamicsAddUsecase> dynamicsAddUsecaseProvider) {
        // The provider is consulted once per presenter, at construction time.
        return new DynamicsAddPresenter(dynamicsAddUsecaseProvider.get());
    }

    public static DynamicsAddPresenter_Factory create(Provider<DynamicsAddUsecase> dynamicsAddUsecaseProvider) {
        return new DynamicsAddPresenter_Factory(dynamicsAddUsecaseProvider);
    }

    /**
     * Skips the provider; the caller supplies the use case and owns its lifetime.
     */
    public static DynamicsAddPresenter newDynamicsAddPresenter(DynamicsAddUsecase dynamicsAddUsecase) {
        return new DynamicsAddPresenter(dynamicsAddUsecase);
    }
}
