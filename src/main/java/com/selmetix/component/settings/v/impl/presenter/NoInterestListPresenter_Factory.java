/*
 * Dagger factory for NoInterestListPresenter. get routes through provideInstance, which pulls one
 * NoInterestListUsecase from the stored provider and passes it to the presenter constructor.
 * create wraps a provider in a new factory, and newNoInterestListPresenter skips the provider and
 * builds from a usecase supplied directly.
 */
package com.selmetix.component.settings.v.impl.presenter;

import com.selmetix.component.settings.v.impl.usecase.NoInterestListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInterestListPresenter_Factory implements Factory<NoInterestListPresenter> {

    private final Provider<NoInterestListUsecase> noInterestListUsecaseProvider;

    public NoInterestListPresenter_Factory(Provider<NoInterestListUsecase> noInterestListUsecaseProvider) {
        this.noInterestListUsecaseProvider = noInterestListUsecaseProvider;
    }

    @Override
    public NoInterestListPresenter get() {
        // Nothing is cached here, so each get fetches a usecase again and returns a separate
        // presenter.
        return provideInstance(noInterestListUsecaseProvider);
    }

    public static NoInterestListPresenter provideInstance(Provider<NoInterestListUsecase> noInterestListUsecaseProvider) {
        // The provider is read at this point, not when the factory is created.
        return new NoInterestListPresenter(noInterestListUsecaseProvider.get());
    }

    public static NoInterestListPresenter_Factory create(Provider<NoInterestListUsecase> noInterestListUsecaseProvider) {
        return new NoInterestListPresenter_Factory(noInterestListUsecaseProvider);
    }

    public static NoInterestListPresenter newNoInterestListPresenter(NoInterestListUsecase noInterestListUsecase) {
        return new NoInterestListPresenter(noInterestListUsecase);
    }
}
