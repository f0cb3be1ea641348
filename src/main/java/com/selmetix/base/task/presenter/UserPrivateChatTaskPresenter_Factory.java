/*
 * Dagger factory that builds UserPrivateChatTaskPresenter instances. get calls the static
 * provideInstance, which takes a usecase from the stored provider and passes it to the
 * constructor. create wraps a provider, and newUserPrivateChatTaskPresenter builds a presenter
 * from a usecase that is already available.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UserPrivateChatTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrivateChatTaskPresenter_Factory
        implements Factory<UserPrivateChatTaskPresenter> {
    /**
     * Final; read again each time get runs.
     */
    private final Provider<UserPrivateChatTaskUsecase> userPrivateChatTaskUsecaseProvider;

    public UserPrivateChatTaskPresenter_Factory(
            Provider<UserPrivateChatTaskUsecase> userPrivateChatTaskUsecaseProvider) {
        this.userPrivateChatTaskUsecaseProvider = userPrivateChatTaskUsecaseProvider;
    }

    @Override
    public UserPrivateChatTaskPresenter get() {
        // No caching: every get builds a new presenter, and usecase sharing depends only on the
        // provider's scope.
        return provideInstance(userPrivateChatTaskUsecaseProvider);
    }

    public static UserPrivateChatTaskPresenter provideInstance(
            Provider<UserPrivateChatTaskUsecase> userPrivateChatTaskUsecaseProvider) {
        // Exactly one provider lookup is made for each presenter.
        return new UserPrivateChatTaskPresenter(userPrivateChatTaskUsecaseProvider.get());
    }

    public static UserPrivateChatTaskPresenter_Factory create(
            Provider<UserPrivateChatTaskUsecase> userPrivateChatTaskUsecaseProvider) {
        return new UserPrivateChatTaskPresenter_Factory(userPrivateChatTaskUsecaseProvider);
    }

    /**
     * Skips the provider and uses the usecase passed in.
     */
    public static UserPrivateChatTaskPresenter newUserPrivateChatTaskPresenter(
            UserPrivateChatTaskUsecase userPrivateChatTaskUsecase) {
        return new UserPrivateChatTaskPresenter(userPrivateChatTaskUsecase);
    }
}
