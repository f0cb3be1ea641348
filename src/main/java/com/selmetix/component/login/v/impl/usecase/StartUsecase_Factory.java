/*
 * Dagger factory for StartUsecase. get() takes a repository from the provider and builds a new use
 * case each time; newStartUsecase does the same with a repository passed in directly.
 */
package com.selmetix.component.login.v.impl.usecase;

import com.selmetix.component.login.v.impl.api.StartPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartUsecase_Factory implements Factory<StartUsecase> {

    private final Provider<StartPageRepository> pageRespositoryProvider;

    public StartUsecase_Factory(Provider<StartPageRepository> pageRespositoryProvider) {
        this.pageRespositoryProvider = pageRespositoryProvider;
    }

    @Override
    public StartUsecase get() {
        return provideInstance(pageRespositoryProvider);
    }

    public static StartUsecase provideInstance(Provider<StartPageRepository> pageRespositoryProvider) {
        // The provider is asked on every call, so use cases share a repository only if the
        // provider returns the same one.
        return new StartUsecase(pageRespositoryProvider.get());
    }

    public static StartUsecase_Factory create(Provider<StartPageRepository> pageRespositoryProvider) {
        return new StartUsecase_Factory(pageRespositoryProvider);
    }

    public static StartUsecase newStartUsecase(StartPageRepository pageRespository) {
        return new StartUsecase(pageRespository);
    }
}
