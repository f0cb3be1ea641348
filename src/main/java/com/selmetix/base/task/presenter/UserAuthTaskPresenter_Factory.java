/*
 * Dagger factory that produces UserAuthTaskPresenter objects. get delegates to the static
 * provideInstance, which takes one usecase from the provider and passes it to the constructor.
 * create builds a factory around a provider, and newUserAuthTaskPresenter constructs a presenter
 * directly from a usecase the caller supplies.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UserAuthTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAuthTaskPresenter_Factory
        implements Factory<UserAuthTaskPresenter> {
    /**
     * Queried again each time a presenter is requested.
     */
    private final Provider<UserAuthTaskUsecase> userAuthTaskUsecaseProvider;

    public UserAuthTaskPresenter_Factory(
            Provider<UserAuthTaskUsecase> userAuthTaskUsecaseProvider) {
        this.userAuthTaskUsecaseProvider = userAuthTaskUsecaseProvider;
    }

    @Override
    public UserAuthTaskPresenter get() {
        // No instance is reused: each get call yields a fresh presenter and a fresh provider
        // lookup.
        return provideInstance(userAuthTaskUsecaseProvider);
    }

    public static UserAuthTaskPresenter provideInstance(
            Provider<UserAuthTaskUsecase> userAuthTaskUsecaseProvider) {
        // The provider is consulted once for each presenter, inside this expression.
        return new UserAuthTaskPresenter(userAuthTaskUsecaseProvider.get());
    }

    public static UserAuthTaskPresenter_Factory create(
            Provider<UserAuthTaskUsecase> userAuthTaskUsecaseProvider) {
        return new UserAuthTaskPresenter_Factory(userAuthTaskUsecaseProvider);
    }

    /**
     * Direct path that takes the usecase as given and needs no provider.
     */
    public static UserAuthTaskPresenter newUserAuthTaskPresenter(
            UserAuthTaskUsecase userAuthTaskUsecase) {
        return new UserAuthTaskPresenter(userAuthTaskUsecase);
    }
}
