/*
 * Builds UserCacheIdsTaskPresenter objects for Dagger from a Provider of UserCacheIdsTaskUsecase.
 * get goes through the static provideInstance, which fetches a usecase from the provider and
 * passes it to the injected constructor. newUserCacheIdsTaskPresenter does the same with a usecase
 * the caller supplies.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserCacheIdsTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheIdsTaskPresenter_Factory
    implements Factory<UserCacheIdsTaskPresenter> {
  private final Provider<UserCacheIdsTaskUsecase> userCacheIdsTaskUsecaseProvider;

  public UserCacheIdsTaskPresenter_Factory(
      Provider<UserCacheIdsTaskUsecase> userCacheIdsTaskUsecaseProvider) {
    this.userCacheIdsTaskUsecaseProvider = userCacheIdsTaskUsecaseProvider;
  }

  @Override
  public UserCacheIdsTaskPresenter get() {
    // Returns a new presenter on every call, since the factory keeps no instance.
    return provideInstance(userCacheIdsTaskUsecaseProvider);
  }

  public static UserCacheIdsTaskPresenter provideInstance(
      Provider<UserCacheIdsTaskUsecase> userCacheIdsTaskUsecaseProvider) {
    return new UserCacheIdsTaskPresenter(userCacheIdsTaskUsecaseProvider.get());
  }

  /**
   * Stores the provider only; the first usecase is fetched on the first get.
   */
  public static UserCacheIdsTaskPresenter_Factory create(
      Provider<UserCacheIdsTaskUsecase> userCacheIdsTaskUsecaseProvider) {
    return new UserCacheIdsTaskPresenter_Factory(userCacheIdsTaskUsecaseProvider);
  }

  public static UserCacheIdsTaskPresenter newUserCacheIdsTaskPresenter(
      UserCacheIdsTaskUsecase userCacheIdsTaskUsecase) {
    return new UserCacheIdsTaskPresenter(userCacheIdsTaskUsecase);
  }
}
