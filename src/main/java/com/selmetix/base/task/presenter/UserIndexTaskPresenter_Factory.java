/*
 * Dagger factory building UserIndexTaskPresenter objects. get forwards the stored provider to the
 * static provideInstance, which takes a usecase from it and calls the constructor. create wraps a
 * provider in a factory, and newUserIndexTaskPresenter constructs a presenter from a supplied
 * usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UserIndexTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIndexTaskPresenter_Factory implements Factory<UserIndexTaskPresenter> {
    /**
     * Fixed at construction and queried on each get.
     */
    private final Provider<UserIndexTaskUsecase> userIndexTaskUsecaseProvider;

    public UserIndexTaskPresenter_Factory(
            Provider<UserIndexTaskUsecase> userIndexTaskUsecaseProvider) {
        this.userIndexTaskUsecaseProvider = userIndexTaskUsecaseProvider;
    }

    @Override
    public UserIndexTaskPresenter get() {
        // Each get creates a separate presenter. Whether usecases are shared between presenters is
        // set by the provider's scope.
        return provideInstance(userIndexTaskUsecaseProvider);
    }

    public static UserIndexTaskPresenter provideInstance(
            Provider<UserIndexTaskUsecase> userIndexTaskUsecaseProvider) {
        // The provider is called once for each presenter built.
        return new UserIndexTaskPresenter(userIndexTaskUsecaseProvider.get());
    }

    public static UserIndexTaskPresenter_Factory create(
            Provider<UserIndexTaskUsecase> userIndexTaskUsecaseProvider) {
        return new UserIndexTaskPresenter_Factory(userIndexTaskUsecaseProvider);
    }

    /**
     * Direct construction for callers that already hold a usecase.
     */
    public static UserIndexTaskPresenter newUserIndexTaskPresenter(
            UserIndexTaskUsecase userIndexTaskUsecase) {
        return new UserIndexTaskPresenter(userIndexTaskUsecase);
    }
}
