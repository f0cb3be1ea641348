/*
 * Dagger factory for UserFriendAgreeTaskPresenter. The factory stores a usecase provider. get
 * routes through the static provideInstance, which fetches a usecase and builds the presenter.
 * create makes a factory from a provider, and newUserFriendAgreeTaskPresenter builds a presenter
 * from a usecase with no provider involved.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UserFriendAgreeTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFriendAgreeTaskPresenter_Factory
        implements Factory<UserFriendAgreeTaskPresenter> {
    /**
     * Final and fixed at construction; used on each get.
     */
    private final Provider<UserFriendAgreeTaskUsecase> userFriendAgreeTaskUsecaseProvider;

    public UserFriendAgreeTaskPresenter_Factory(
            Provider<UserFriendAgreeTaskUsecase> userFriendAgreeTaskUsecaseProvider) {
        this.userFriendAgreeTaskUsecaseProvider = userFriendAgreeTaskUsecaseProvider;
    }

    @Override
    public UserFriendAgreeTaskPresenter get() {
        // Each get returns a newly built presenter. Sharing of usecases between presenters follows
        // only from the provider's scope.
        return provideInstance(userFriendAgreeTaskUsecaseProvider);
    }

    public static UserFriendAgreeTaskPresenter provideInstance(
            Provider<UserFriendAgreeTaskUsecase> userFriendAgreeTaskUsecaseProvider) {
        // One provider lookup happens for each presenter created.
        return new UserFriendAgreeTaskPresenter(userFriendAgreeTaskUsecaseProvider.get());
    }

    public static UserFriendAgreeTaskPresenter_Factory create(
            Provider<UserFriendAgreeTaskUsecase> userFriendAgreeTaskUsecaseProvider) {
        return new UserFriendAgreeTaskPresenter_Factory(userFriendAgreeTaskUsecaseProvider);
    }

    /**
     * Takes the usecase as-is, for callers that bypass the provider.
     */
    public static UserFriendAgreeTaskPresenter newUserFriendAgreeTaskPresenter(
            UserFriendAgreeTaskUsecase userFriendAgreeTaskUsecase) {
        return new UserFriendAgreeTaskPresenter(userFriendAgreeTaskUsecase);
    }
}
