/*
 * Dagger factory for NoInterestListUsecase. get calls provideInstance, which fetches a
 * NoInterestListPageRepository from the stored provider and constructs the usecase around it.
 * create builds a factory from a provider, and newNoInterestListUsecase constructs one from a
 * repository the caller already holds.
 */
package com.selmetix.component.settings.v.impl.usecase;

import com.selmetix.component.settings.v.impl.api.NoInterestListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInterestListUsecase_Factory implements Factory<NoInterestListUsecase> {

    private final Provider<NoInterestListPageRepository> pageRepositoryProvider;

    public NoInterestListUsecase_Factory(Provider<NoInterestListPageRepository> pageRepositoryProvider) {
        this.pageRepositoryProvider = pageRepositoryProvider;
    }

    @Override
    public NoInterestListUsecase get() {
        // Because nothing is cached, each get reads the provider again and returns a separate
        // usecase.
        return provideInstance(pageRepositoryProvider);
    }

    public static NoInterestListUsecase provideInstance(Provider<NoInterestListPageRepository> pageRepositoryProvider) {
        return new NoInterestListUsecase(pageRepositoryProvider.get());
    }

    public static NoInterestListUsecase_Factory create(Provider<NoInterestListPageRepository> pageRepositoryProvider) {
        return new NoInterestListUsecase_Factory(pageRepositoryProvider);
    }

    public static NoInterestListUsecase newNoInterestListUsecase(NoInterestListPageRepository pageRespository) {
        return new NoInterestListUsecase(pageRespository);
    }
}
