package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsBannersUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No caching: every get() yields a fresh presenter built from the provider's current use case.
 */
public final class DynamicsBannersPresenter_Factory implements Factory<DynamicsBannersPresenter> {
    private final Provider<DynamicsBannersUsecase> dynamicsBannersUsecaseProvider;

    public DynamicsBannersPresenter_Factory(Provider<DynamicsBannersUsecase> dynamicsBannersUsecaseProvider) {
        this.dynamicsBannersUsecaseProvider = dynamicsBannersUsecaseProvider;
    }

    @Override
    public DynamicsBannersPresenter get() {
        return provideInstance(dynamicsBannersUsecaseProvider);
    }

    /**
     * Shared by get() and by callers that hold only a provider and no factory.
     */
    public static DynamicsBannersPresenter provideInstance(Provider<DynamicsBannersUsecase> dynamicsBannersUsecaseProvider) {
        return new DynamicsBannersPresenter(dynamicsBannersUsecaseProvider.get());
    }

    public static DynamicsBannersPresenter_Factory create(Provider<DynamicsBannersUsecase> dynamicsBannersUsecaseProvider) {
        return new DynamicsBannersPresenter_Factory(dynamicsBannersUsecaseProvider);
    }

    /**
     * Bypasses the provider and takes the use case as given, with no injection involved.
     */
    public static DynamicsBannersPresenter newDynamicsBannersPresenter(DynamicsBannersUsecase dynamicsBannersUsecase) {
        return new DynamicsBannersPresenter(dynamicsBannersUsecase);
    }
}
