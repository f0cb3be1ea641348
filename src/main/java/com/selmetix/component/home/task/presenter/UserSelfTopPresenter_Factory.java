/*
 * Supplies UserSelfTopPresenter objects to Dagger from a provider of UserSelfTopUsecase. get()
 * hands the provider to provideInstance, which fetches one usecase and constructs a new presenter
 * each time. create() builds the factory, and newUserSelfTopPresenter() builds a presenter from an
 * existing usecase.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserSelfTopUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSelfTopPresenter_Factory implements Factory<UserSelfTopPresenter> {
  /**
   * Held as a provider so the usecase is resolved at each get().
   */
  private final Provider<UserSelfTopUsecase> userSelfTopUsecaseProvider;

  public UserSelfTopPresenter_Factory(Provider<UserSelfTopUsecase> userSelfTopUsecaseProvider) {
    this.userSelfTopUsecaseProvider = userSelfTopUsecaseProvider;
  }

  @Override
  public UserSelfTopPresenter get() {
    return provideInstance(userSelfTopUsecaseProvider);
  }

  public static UserSelfTopPresenter provideInstance(
      Provider<UserSelfTopUsecase> userSelfTopUsecaseProvider) {
    // One lookup per call. Sharing of the usecase depends on the provider.
    return new UserSelfTopPresenter(userSelfTopUsecaseProvider.get());
  }

  public static UserSelfTopPresenter_Factory create(
      Provider<UserSelfTopUsecase> userSelfTopUsecaseProvider) {
    return new UserSelfTopPresenter_Factory(userSelfTopUsecaseProvider);
  }

  public static UserSelfTopPresenter newUserSelfTopPresenter(UserSelfTopUsecase userSelfTopUsecase) {
    return new UserSelfTopPresenter(userSelfTopUsecase);
  }
}
