/*
 * Dagger factory for BlackListPresenter. get delegates to provideInstance, which takes one
 * BlackListUsecase from the held provider and constructs a presenter with it. create wraps a
 * provider in a new factory, and newBlackListPresenter builds a presenter straight from a usecase
 * the caller already has.
 */
package com.selmetix.component.settings.v.impl.presenter;

import com.selmetix.component.settings.v.impl.usecase.BlackListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListPresenter_Factory implements Factory<BlackListPresenter> {

    private final Provider<BlackListUsecase> blackListUsecaseProvider;

    public BlackListPresenter_Factory(Provider<BlackListUsecase> blackListUsecaseProvider) {
        this.blackListUsecaseProvider = blackListUsecaseProvider;
    }

    @Override
    public BlackListPresenter get() {
        // Each get asks the provider again and returns a new presenter, because this factory keeps
        // no instance of its own.
        return provideInstance(blackListUsecaseProvider);
    }

    public static BlackListPresenter provideInstance(Provider<BlackListUsecase> blackListUsecaseProvider) {
        return new BlackListPresenter(blackListUsecaseProvider.get());
    }

    public static BlackListPresenter_Factory create(Provider<BlackListUsecase> blackListUsecaseProvider) {
        return new BlackListPresenter_Factory(blackListUsecaseProvider);
    }

    public static BlackListPresenter newBlackListPresenter(BlackListUsecase blackListUsecase) {
        return new BlackListPresenter(blackListUsecase);
    }
}
