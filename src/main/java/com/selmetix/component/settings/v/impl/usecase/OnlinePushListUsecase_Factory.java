/*
 * Dagger factory for OnlinePushListUsecase. get calls provideInstance, which fetches an
 * OnlinePushListPageRepository from the stored provider and constructs the usecase around it.
 * create builds a factory from a provider, and newOnlinePushListUsecase constructs one from a
 * repository the caller already holds.
 */
package com.selmetix.component.settings.v.impl.usecase;

import com.selmetix.component.settings.v.impl.api.OnlinePushListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlinePushListUsecase_Factory implements Factory<OnlinePushListUsecase> {

    private final Provider<OnlinePushListPageRepository> pageRepositoryProvider;

    public OnlinePushListUsecase_Factory(Provider<OnlinePushListPageRepository> pageRepositoryProvider) {
        this.pageRepositoryProvider = pageRepositoryProvider;
    }

    @Override
    public OnlinePushListUsecase get() {
        // Because nothing is cached, each get reads the provider again and returns a separate
        // usecase.
        return provideInstance(pageRepositoryProvider);
    }

    public static OnlinePushListUsecase provideInstance(Provider<OnlinePushListPageRepository> pageRepositoryProvider) {
        return new OnlinePushListUsecase(pageRepositoryProvider.get());
    }

    public static OnlinePushListUsecase_Factory create(Provider<OnlinePushListPageRepository> pageRepositoryProvider) {
        return new OnlinePushListUsecase_Factory(pageRepositoryProvider);
    }

    public static OnlinePushListUsecase newOnlinePushListUsecase(OnlinePushListPageRepository pageRespository) {
        return new OnlinePushListUsecase(pageRespository);
    }
}
