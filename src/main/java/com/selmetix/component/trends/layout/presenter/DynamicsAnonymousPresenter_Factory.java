package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsAnonymousUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: two get() calls give two presenters, each with whatever use case the provider
 * returns.
 */
public final class DynamicsAnonymousPresenter_Factory implements Factory<DynamicsAnonymousPresenter> {
    private final Provider<DynamicsAnonymousUsecase> dynamicsAnonymousUsecaseProvider;

    public DynamicsAnonymousPresenter_Factory(Provider<DynamicsAnonymousUsecase> dynamicsAnonymousUsecaseProvider) {
        this.dynamicsAnonymousUsecaseProvider = dynamicsAnonymousUsecaseProvider;
    }

    @Override
    public DynamicsAnonymousPresenter get() {
        return provideInstance(dynamicsAnonymousUsecaseProvider);
    }

    public static DynamicsAnonymousPresenter provideInstance(Provider<DynamicsAnonymousUsecase> dynamicsAnonymousUsecaseProvider) {
        // The use case is resolved here, so provider failures surface when the presenter is built.
        return new DynamicsAnonymousPresenter(dynamicsAnonymousUsecaseProvider.get());
    }

    public static DynamicsAnonymousPresenter_Factory create(Provider<DynamicsAnonymousUsecase> dynamicsAnonymousUsecaseProvider) {
        return new DynamicsAnonymousPresenter_Factory(dynamicsAnonymousUsecaseProvider);
    }

    /**
     * Direct construction for callers that already hold a use case; no provider is involved.
     */
    public static DynamicsAnonymousPresenter newDynamicsAnonymousPresenter(DynamicsAnonymousUsecase dynamicsAnonymousUsecase) {
        return new DynamicsAnonymousPresenter(dynamicsAnonymousUsecase);
    }
}
