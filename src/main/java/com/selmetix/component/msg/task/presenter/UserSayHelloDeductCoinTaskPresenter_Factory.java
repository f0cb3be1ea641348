/*
 * Dagger factory for UserSayHelloDeductCoinTaskPresenter. Its instance path (get, provideInstance)
 * pulls a UserSayHelloDeductCoinTaskUsecase from the stored provider for each presenter it builds.
 * Its static newUserSayHelloDeductCoinTaskPresenter takes an already built use case.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.UserSayHelloDeductCoinTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSayHelloDeductCoinTaskPresenter_Factory implements Factory<UserSayHelloDeductCoinTaskPresenter> {
  private final Provider<UserSayHelloDeductCoinTaskUsecase> userSayHelloDeductCoinTaskUsecaseProvider;

  public UserSayHelloDeductCoinTaskPresenter_Factory(Provider<UserSayHelloDeductCoinTaskUsecase> userSayHelloDeductCoinTaskUsecaseProvider) {
    this.userSayHelloDeductCoinTaskUsecaseProvider = userSayHelloDeductCoinTaskUsecaseProvider;
  }

  @Override
  public UserSayHelloDeductCoinTaskPresenter get() {
    // No caching happens in this factory, so every get() queries the provider again and constructs
    // a separate presenter. Whether the use case is shared depends on how the provider is scoped.
    return provideInstance(userSayHelloDeductCoinTaskUsecaseProvider);
  }

  public static UserSayHelloDeductCoinTaskPresenter provideInstance(Provider<UserSayHelloDeductCoinTaskUsecase> userSayHelloDeductCoinTaskUsecaseProvider) {
    return new UserSayHelloDeductCoinTaskPresenter(userSayHelloDeductCoinTaskUsecaseProvider.get());
  }

  /**
   * Only wraps the provider; the provider is not called until get() runs.
   */
  public static UserSayHelloDeductCoinTaskPresenter_Factory create(Provider<UserSayHelloDeductCoinTaskUsecase> userSayHelloDeductCoinTaskUsecaseProvider) {
    return new UserSayHelloDeductCoinTaskPresenter_Factory(userSayHelloDeductCoinTaskUsecaseProvider);
  }

  /**
   * Builds the presenter directly from a caller-supplied use case, with no provider involved.
   */
  public static UserSayHelloDeductCoinTaskPresenter newUserSayHelloDeductCoinTaskPresenter(UserSayHelloDeductCoinTaskUsecase userSayHelloDeductCoinTaskUsecase) {
    return new UserSayHelloDeductCoinTaskPresenter(userSayHelloDeductCoinTaskUsecase);
  }
}
