/*
 * Dagger factory that produces UserAgreementQueryTaskPresenter objects from a provider of
 * UserAgreementQueryTaskUsecase. get() delegates to the static provideInstance, which asks the
 * provider for one usecase and passes it to the presenter constructor. create returns a factory
 * around a provider, and newUserAgreementQueryTaskPresenter builds a presenter from a usecase
 * supplied by the caller.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UserAgreementQueryTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgreementQueryTaskPresenter_Factory
    implements Factory<UserAgreementQueryTaskPresenter> {
  private final Provider<UserAgreementQueryTaskUsecase> userAgreementQueryTaskUsecaseProvider;

  public UserAgreementQueryTaskPresenter_Factory(
      Provider<UserAgreementQueryTaskUsecase> userAgreementQueryTaskUsecaseProvider) {
    this.userAgreementQueryTaskUsecaseProvider = userAgreementQueryTaskUsecaseProvider;
  }

  /**
   * A new presenter is built per call; the factory holds only the provider.
   */
  @Override
  public UserAgreementQueryTaskPresenter get() {
    return provideInstance(userAgreementQueryTaskUsecaseProvider);
  }

  public static UserAgreementQueryTaskPresenter provideInstance(
      Provider<UserAgreementQueryTaskUsecase> userAgreementQueryTaskUsecaseProvider) {
    return new UserAgreementQueryTaskPresenter(userAgreementQueryTaskUsecaseProvider.get());
  }

  public static UserAgreementQueryTaskPresenter_Factory create(
      Provider<UserAgreementQueryTaskUsecase> userAgreementQueryTaskUsecaseProvider) {
    return new UserAgreementQueryTaskPresenter_Factory(userAgreementQueryTaskUsecaseProvider);
  }

  public static UserAgreementQueryTaskPresenter newUserAgreementQueryTaskPresenter(
      UserAgreementQueryTaskUsecase userAgreementQueryTaskUsecase) {
    return new UserAgreementQueryTaskPresenter(userAgreementQueryTaskUsecase);
  }
}
