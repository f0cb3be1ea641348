/*
 * Dagger factory for GetDaoJuTaskPresenter. get delegates to provideInstance, which resolves a
 * usecase from the provider and builds a new presenter each time it is called.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.GetDaoJuTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDaoJuTaskPresenter_Factory implements Factory<GetDaoJuTaskPresenter> {
    /**
     * Left unresolved until a presenter is requested.
     */
    private final Provider<GetDaoJuTaskUsecase> getDaoJuTaskUsecaseProvider;

    public GetDaoJuTaskPresenter_Factory(
            Provider<GetDaoJuTaskUsecase> getDaoJuTaskUsecaseProvider) {
        this.getDaoJuTaskUsecaseProvider = getDaoJuTaskUsecaseProvider;
    }

    @Override
    public GetDaoJuTaskPresenter get() {
        return provideInstance(getDaoJuTaskUsecaseProvider);
    }

    /**
     * Queries the provider once for each presenter it builds.
     */
    public static GetDaoJuTaskPresenter provideInstance(
            Provider<GetDaoJuTaskUsecase> getDaoJuTaskUsecaseProvider) {
        return new GetDaoJuTaskPresenter(getDaoJuTaskUsecaseProvider.get());
    }

    /**
     * Creates the factory without calling the provider.
     */
    public static GetDaoJuTaskPresenter_Factory create(
            Provider<GetDaoJuTaskUsecase> getDaoJuTaskUsecaseProvider) {
        return new GetDaoJuTaskPresenter_Factory(getDaoJuTaskUsecaseProvider);
    }

    /**
     * Builds a presenter from a usecase already held by the caller.
     */
    public static GetDaoJuTaskPresenter newGetDaoJuTaskPresenter(
            GetDaoJuTaskUsecase getDaoJuTaskUsecase) {
        return new GetDaoJuTaskPresenter(getDaoJuTaskUsecase);
    }
}
