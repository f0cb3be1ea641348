/*
 * Creates UserDefineSuperLikeTaskPresenter objects for Dagger from a Provider of
 * UserDefineSuperLikeTaskUsecase. The only state is the provider. get routes through the static
 * provideInstance, which asks the provider for a usecase at that moment. create wraps a provider
 * in a new factory, and newUserDefineSuperLikeTaskPresenter builds straight from a caller-supplied
 * usecase.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserDefineSuperLikeTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDefineSuperLikeTaskPresenter_Factory
    implements Factory<UserDefineSuperLikeTaskPresenter> {
  private final Provider<UserDefineSuperLikeTaskUsecase> userDefineSuperLikeTaskUsecaseProvider;

  public UserDefineSuperLikeTaskPresenter_Factory(
      Provider<UserDefineSuperLikeTaskUsecase> userDefineSuperLikeTaskUsecaseProvider) {
    this.userDefineSuperLikeTaskUsecaseProvider = userDefineSuperLikeTaskUsecaseProvider;
  }

  @Override
  public UserDefineSuperLikeTaskPresenter get() {
    // A new presenter per call, because no instance is cached here.
    return provideInstance(userDefineSuperLikeTaskUsecaseProvider);
  }

  public static UserDefineSuperLikeTaskPresenter provideInstance(
      Provider<UserDefineSuperLikeTaskUsecase> userDefineSuperLikeTaskUsecaseProvider) {
    // The usecase is fetched here, once per presenter, not when the factory is constructed.
    return new UserDefineSuperLikeTaskPresenter(userDefineSuperLikeTaskUsecaseProvider.get());
  }

  public static UserDefineSuperLikeTaskPresenter_Factory create(
      Provider<UserDefineSuperLikeTaskUsecase> userDefineSuperLikeTaskUsecaseProvider) {
    return new UserDefineSuperLikeTaskPresenter_Factory(userDefineSuperLikeTaskUsecaseProvider);
  }

  public static UserDefineSuperLikeTaskPresenter newUserDefineSuperLikeTaskPresenter(
      UserDefineSuperLikeTaskUsecase userDefineSuperLikeTaskUsecase) {
    return new UserDefineSuperLikeTaskPresenter(userDefineSuperLikeTaskUsecase);
  }
}
