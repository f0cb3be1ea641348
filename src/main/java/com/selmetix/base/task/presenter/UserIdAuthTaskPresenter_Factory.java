/*
 * Dagger factory for UserIdAuthTaskPresenter. get calls the static provideInstance, which draws a
 * usecase from the stored provider and constructs the presenter. create builds a factory around a
 * provider, and newUserIdAuthTaskPresenter constructs a presenter directly from a usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UserIdAuthTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIdAuthTaskPresenter_Factory
        implements Factory<UserIdAuthTaskPresenter> {
    /**
     * Read again on every get call.
     */
    private final Provider<UserIdAuthTaskUsecase> userIdAuthTaskUsecaseProvider;

    public UserIdAuthTaskPresenter_Factory(
            Provider<UserIdAuthTaskUsecase> userIdAuthTaskUsecaseProvider) {
        this.userIdAuthTaskUsecaseProvider = userIdAuthTaskUsecaseProvider;
    }

    @Override
    public UserIdAuthTaskPresenter get() {
        // Returns a new presenter per call; the provider is asked each time.
        return provideInstance(userIdAuthTaskUsecaseProvider);
    }

    public static UserIdAuthTaskPresenter provideInstance(
            Provider<UserIdAuthTaskUsecase> userIdAuthTaskUsecaseProvider) {
        // One usecase lookup is made for each presenter created.
        return new UserIdAuthTaskPresenter(userIdAuthTaskUsecaseProvider.get());
    }

    public static UserIdAuthTaskPresenter_Factory create(
            Provider<UserIdAuthTaskUsecase> userIdAuthTaskUsecaseProvider) {
        return new UserIdAuthTaskPresenter_Factory(userIdAuthTaskUsecaseProvider);
    }

    /**
     * Constructs a presenter from a usecase the caller already has, skipping the provider.
     */
    public static UserIdAuthTaskPresenter newUserIdAuthTaskPresenter(
            UserIdAuthTaskUsecase userIdAuthTaskUsecase) {
        return new UserIdAuthTaskPresenter(userIdAuthTaskUsecase);
    }
}
