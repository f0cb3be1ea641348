/*
 * Dagger factory for UserHobbyTagsPresenter backed by a Provider of UserHobbyTagsUsecase. get()
 * calls provideInstance with that provider, which takes a usecase from it and builds the
 * presenter. create yields a factory for a given provider, and newUserHobbyTagsPresenter builds
 * straight from an existing usecase.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.UserHobbyTagsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHobbyTagsPresenter_Factory implements Factory<UserHobbyTagsPresenter> {
  private final Provider<UserHobbyTagsUsecase> userHobbyTagsUsecaseProvider;

  public UserHobbyTagsPresenter_Factory(
      Provider<UserHobbyTagsUsecase> userHobbyTagsUsecaseProvider) {
    this.userHobbyTagsUsecaseProvider = userHobbyTagsUsecaseProvider;
  }

  @Override
  public UserHobbyTagsPresenter get() {
    return provideInstance(userHobbyTagsUsecaseProvider);
  }

  public static UserHobbyTagsPresenter provideInstance(
      Provider<UserHobbyTagsUsecase> userHobbyTagsUsecaseProvider) {
    // A fresh presenter is made on each call, since no instance is cached here.
    return new UserHobbyTagsPresenter(userHobbyTagsUsecaseProvider.get());
  }

  public static UserHobbyTagsPresenter_Factory create(
      Provider<UserHobbyTagsUsecase> userHobbyTagsUsecaseProvider) {
    return new UserHobbyTagsPresenter_Factory(userHobbyTagsUsecaseProvider);
  }

  public static UserHobbyTagsPresenter newUserHobbyTagsPresenter(
      UserHobbyTagsUsecase userHobbyTagsUsecase) {
    return new UserHobbyTagsPresenter(userHobbyTagsUsecase);
  }
}
