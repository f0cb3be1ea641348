/*
 * Dagger factory for OnlinePushListPresenter. get goes through provideInstance, which takes one
 * OnlinePushListUsecase from the stored provider and builds a presenter around it. create turns a
 * provider into a new factory, and newOnlinePushListPresenter builds directly from an existing
 * usecase without any provider.
 */
package com.selmetix.component.settings.v.impl.presenter;

import com.selmetix.component.settings.v.impl.usecase.OnlinePushListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePushListPresenter_Factory implements Factory<OnlinePushListPresenter> {

    private final Provider<OnlinePushListUsecase> onlinePushListUsecaseProvider;

    public OnlinePushListPresenter_Factory(Provider<OnlinePushListUsecase> onlinePushListUsecaseProvider) {
        this.onlinePushListUsecaseProvider = onlinePushListUsecaseProvider;
    }

    @Override
    public OnlinePushListPresenter get() {
        // No instance is held, so every get reads the provider again and yields a distinct
        // presenter.
        return provideInstance(onlinePushListUsecaseProvider);
    }

    public static OnlinePushListPresenter provideInstance(Provider<OnlinePushListUsecase> onlinePushListUsecaseProvider) {
        // The provider is consulted only here, at build time, not when the factory is made.
        return new OnlinePushListPresenter(onlinePushListUsecaseProvider.get());
    }

    public static OnlinePushListPresenter_Factory create(Provider<OnlinePushListUsecase> onlinePushListUsecaseProvider) {
        return new OnlinePushListPresenter_Factory(onlinePushListUsecaseProvider);
    }

    public static OnlinePushListPresenter newOnlinePushListPresenter(OnlinePushListUsecase onlinePushListUsecase) {
        return new OnlinePushListPresenter(onlinePushListUsecase);
    }
}
