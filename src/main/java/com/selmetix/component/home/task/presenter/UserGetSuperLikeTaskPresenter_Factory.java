/*
 * Supplies UserGetSuperLikeTaskPresenter objects to Dagger from a provider of
 * UserGetSuperLikeTaskUsecase. get() passes the stored provider to provideInstance, which pulls
 * one usecase and constructs a new presenter with it, so every get() returns a distinct presenter.
 * create() wraps a provider in a factory, and newUserGetSuperLikeTaskPresenter() skips the
 * provider when the usecase is already at hand.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserGetSuperLikeTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGetSuperLikeTaskPresenter_Factory implements Factory<UserGetSuperLikeTaskPresenter> {
  /**
   * Kept as a provider so the usecase is resolved at each get(), not when the factory is built.
   */
  private final Provider<UserGetSuperLikeTaskUsecase> userGetSuperLikeTaskUsecaseProvider;

  public UserGetSuperLikeTaskPresenter_Factory(
      Provider<UserGetSuperLikeTaskUsecase> userGetSuperLikeTaskUsecaseProvider) {
    this.userGetSuperLikeTaskUsecaseProvider = userGetSuperLikeTaskUsecaseProvider;
  }

  @Override
  public UserGetSuperLikeTaskPresenter get() {
    return provideInstance(userGetSuperLikeTaskUsecaseProvider);
  }

  public static UserGetSuperLikeTaskPresenter provideInstance(
      Provider<UserGetSuperLikeTaskUsecase> userGetSuperLikeTaskUsecaseProvider) {
    // One provider lookup per presenter. Sharing of the usecase between presenters follows the
    // provider's binding.
    return new UserGetSuperLikeTaskPresenter(userGetSuperLikeTaskUsecaseProvider.get());
  }

  public static UserGetSuperLikeTaskPresenter_Factory create(
      Provider<UserGetSuperLikeTaskUsecase> userGetSuperLikeTaskUsecaseProvider) {
    return new UserGetSuperLikeTaskPresenter_Factory(userGetSuperLikeTaskUsecaseProvider);
  }

  public static UserGetSuperLikeTaskPresenter newUserGetSuperLikeTaskPresenter(
      UserGetSuperLikeTaskUsecase userGetSuperLikeTaskUsecase) {
    return new UserGetSuperLikeTaskPresenter(userGetSuperLikeTaskUsecase);
  }
}
