/*
 * Dagger factory for BlackListUsecase. get calls provideInstance, which fetches a
 * BlackListPageRepository from the held provider and builds the usecase with it. create wraps a
 * provider in a new factory, while newBlackListUsecase builds from a repository passed in
 * directly.
 */
package com.selmetix.component.settings.v.impl.usecase;

import com.selmetix.component.settings.v.impl.api.BlackListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListUsecase_Factory implements Factory<BlackListUsecase> {

    private final Provider<BlackListPageRepository> pageRepositoryProvider;

    public BlackListUsecase_Factory(Provider<BlackListPageRepository> pageRepositoryProvider) {
        this.pageRepositoryProvider = pageRepositoryProvider;
    }

    @Override
    public BlackListUsecase get() {
        // Each get returns a new usecase, since this factory stores no instance.
        return provideInstance(pageRepositoryProvider);
    }

    public static BlackListUsecase provideInstance(Provider<BlackListPageRepository> pageRepositoryProvider) {
        return new BlackListUsecase(pageRepositoryProvider.get());
    }

    public static BlackListUsecase_Factory create(Provider<BlackListPageRepository> pageRepositoryProvider) {
        return new BlackListUsecase_Factory(pageRepositoryProvider);
    }

    public static BlackListUsecase newBlackListUsecase(BlackListPageRepository pageRespository) {
        return new BlackListUsecase(pageRespository);
    }
}
