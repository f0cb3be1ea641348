/*
 * Dagger factory producing UserFriendDelTaskPresenter instances. get delegates to the static
 * provideInstance, which obtains a usecase from the stored provider and invokes the injected
 * constructor. create wraps a provider, and newUserFriendDelTaskPresenter constructs a presenter
 * straight from a supplied usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UserFriendDelTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFriendDelTaskPresenter_Factory
        implements Factory<UserFriendDelTaskPresenter> {
    /**
     * Held for the factory's lifetime and consulted on every get.
     */
    private final Provider<UserFriendDelTaskUsecase> userFriendDelTaskUsecaseProvider;

    public UserFriendDelTaskPresenter_Factory(
            Provider<UserFriendDelTaskUsecase> userFriendDelTaskUsecaseProvider) {
        this.userFriendDelTaskUsecaseProvider = userFriendDelTaskUsecaseProvider;
    }

    @Override
    public UserFriendDelTaskPresenter get() {
        // Nothing is cached: each call builds a new presenter after a new provider lookup.
        return provideInstance(userFriendDelTaskUsecaseProvider);
    }

    public static UserFriendDelTaskPresenter provideInstance(
            Provider<UserFriendDelTaskUsecase> userFriendDelTaskUsecaseProvider) {
        // The usecase is fetched here, once for each presenter built.
        return new UserFriendDelTaskPresenter(userFriendDelTaskUsecaseProvider.get());
    }

    public static UserFriendDelTaskPresenter_Factory create(
            Provider<UserFriendDelTaskUsecase> userFriendDelTaskUsecaseProvider) {
        return new UserFriendDelTaskPresenter_Factory(userFriendDelTaskUsecaseProvider);
    }

    /**
     * Bypasses the provider when the caller already holds a usecase.
     */
    public static UserFriendDelTaskPresenter newUserFriendDelTaskPresenter(
            UserFriendDelTaskUsecase userFriendDelTaskUsecase) {
        return new UserFriendDelTaskPresenter(userFriendDelTaskUsecase);
    }
}
