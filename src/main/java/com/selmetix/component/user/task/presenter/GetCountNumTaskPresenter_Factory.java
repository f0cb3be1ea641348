/*
 * Dagger factory for GetCountNumTaskPresenter. get runs provideInstance, which resolves one
 * usecase from the provider and constructs a new presenter with it, so repeated get calls return
 * separate presenters.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.GetCountNumTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountNumTaskPresenter_Factory
        implements Factory<GetCountNumTaskPresenter> {
    /**
     * Kept as a provider so the usecase is resolved only when get runs.
     */
    private final Provider<GetCountNumTaskUsecase> getCountNumTaskUsecaseProvider;

    public GetCountNumTaskPresenter_Factory(
            Provider<GetCountNumTaskUsecase> getCountNumTaskUsecaseProvider) {
        this.getCountNumTaskUsecaseProvider = getCountNumTaskUsecaseProvider;
    }

    @Override
    public GetCountNumTaskPresenter get() {
        return provideInstance(getCountNumTaskUsecaseProvider);
    }

    /**
     * Calls the provider once for each presenter it creates.
     */
    public static GetCountNumTaskPresenter provideInstance(
            Provider<GetCountNumTaskUsecase> getCountNumTaskUsecaseProvider) {
        return new GetCountNumTaskPresenter(getCountNumTaskUsecaseProvider.get());
    }

    /**
     * Wraps the provider; nothing is resolved at this point.
     */
    public static GetCountNumTaskPresenter_Factory create(
            Provider<GetCountNumTaskUsecase> getCountNumTaskUsecaseProvider) {
        return new GetCountNumTaskPresenter_Factory(getCountNumTaskUsecaseProvider);
    }

    /**
     * Direct construction from a usecase the caller supplies, with no provider lookup.
     */
    public static GetCountNumTaskPresenter newGetCountNumTaskPresenter(
            GetCountNumTaskUsecase getCountNumTaskUsecase) {
        return new GetCountNumTaskPresenter(getCountNumTaskUsecase);
    }
}
