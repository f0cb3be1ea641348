/*
 * Dagger factory for UserOnlineRemindTaskPresenter. The factory keeps a usecase provider. get
 * delegates to the static provideInstance, which asks that provider for a usecase and calls the
 * injected constructor. create builds a factory from a provider, and
 * newUserOnlineRemindTaskPresenter constructs a presenter from an existing usecase with no lookup.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UserOnlineRemindTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOnlineRemindTaskPresenter_Factory
        implements Factory<UserOnlineRemindTaskPresenter> {
    /**
     * Held for as long as the factory lives and consulted on every get.
     */
    private final Provider<UserOnlineRemindTaskUsecase> userOnlineRemindTaskUsecaseProvider;

    public UserOnlineRemindTaskPresenter_Factory(
            Provider<UserOnlineRemindTaskUsecase> userOnlineRemindTaskUsecaseProvider) {
        this.userOnlineRemindTaskUsecaseProvider = userOnlineRemindTaskUsecaseProvider;
    }

    @Override
    public UserOnlineRemindTaskPresenter get() {
        // Nothing is cached. Every get yields a new presenter and triggers a new provider call, so
        // any sharing of the usecase comes from the provider's scope.
        return provideInstance(userOnlineRemindTaskUsecaseProvider);
    }

    public static UserOnlineRemindTaskPresenter provideInstance(
            Provider<UserOnlineRemindTaskUsecase> userOnlineRemindTaskUsecaseProvider) {
        // The usecase is requested here, exactly once for each presenter.
        return new UserOnlineRemindTaskPresenter(userOnlineRemindTaskUsecaseProvider.get());
    }

    public static UserOnlineRemindTaskPresenter_Factory create(
            Provider<UserOnlineRemindTaskUsecase> userOnlineRemindTaskUsecaseProvider) {
        return new UserOnlineRemindTaskPresenter_Factory(userOnlineRemindTaskUsecaseProvider);
    }

    /**
     * Uses the given usecase directly, without any provider.
     */
    public static UserOnlineRemindTaskPresenter newUserOnlineRemindTaskPresenter(
            UserOnlineRemindTaskUsecase userOnlineRemindTaskUsecase) {
        return new UserOnlineRemindTaskPresenter(userOnlineRemindTaskUsecase);
    }
}
