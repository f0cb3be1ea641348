/*
 * Dagger factory for UserAgreementUnsignTaskPresenter. It holds a usecase provider. get hands that
 * provider to the static provideInstance, which pulls a usecase and calls the presenter's injected
 * constructor. create wraps a provider in a new factory, while newUserAgreementUnsignTaskPresenter
 * skips providers for callers that already hold a usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UserAgreementUnsignTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgreementUnsignTaskPresenter_Factory
        implements Factory<UserAgreementUnsignTaskPresenter> {
    /**
     * Kept for the factory's lifetime and read again on every get call.
     */
    private final Provider<UserAgreementUnsignTaskUsecase>
    userAgreementUnsignTaskUsecaseProvider;

    public UserAgreementUnsignTaskPresenter_Factory(
            Provider<UserAgreementUnsignTaskUsecase> userAgreementUnsignTaskUsecaseProvider) {
        this.userAgreementUnsignTaskUsecaseProvider = userAgreementUnsignTaskUsecaseProvider;
    }

    @Override
    public UserAgreementUnsignTaskPresenter get() {
        // Nothing is cached here. Every get builds a new presenter and asks the provider for a
        // usecase again, so whether presenters share a usecase depends only on how that provider
        // is scoped.
        return provideInstance(userAgreementUnsignTaskUsecaseProvider);
    }

    public static UserAgreementUnsignTaskPresenter provideInstance(
            Provider<UserAgreementUnsignTaskUsecase> userAgreementUnsignTaskUsecaseProvider) {
        // The provider is asked for a usecase right here, once for each presenter built.
        return new UserAgreementUnsignTaskPresenter(
                userAgreementUnsignTaskUsecaseProvider.get());
    }

    public static UserAgreementUnsignTaskPresenter_Factory create(
            Provider<UserAgreementUnsignTaskUsecase> userAgreementUnsignTaskUsecaseProvider) {
        return new UserAgreementUnsignTaskPresenter_Factory(userAgreementUnsignTaskUsecaseProvider);
    }

    /**
     * Builds a presenter directly from an existing usecase, with no provider lookup.
     */
    public static UserAgreementUnsignTaskPresenter newUserAgreementUnsignTaskPresenter(
            UserAgreementUnsignTaskUsecase userAgreementUnsignTaskUsecase) {
        return new UserAgreementUnsignTaskPresenter(userAgreementUnsignTaskUsecase);
    }
}
