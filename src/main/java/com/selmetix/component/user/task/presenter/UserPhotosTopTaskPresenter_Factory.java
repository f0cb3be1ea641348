/*
 * Produces UserPhotosTopTaskPresenter instances for the Dagger graph. get() delegates to
 * provideInstance(), which pulls one usecase from the provider and constructs the presenter.
 * create() and newUserPhotosTopTaskPresenter() offer static ways to build the factory or a
 * presenter directly.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.UserPhotosTopTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPhotosTopTaskPresenter_Factory implements Factory<UserPhotosTopTaskPresenter> {
  /**
   * Read on each get(); the resolved usecase is not kept.
   */
  private final Provider<UserPhotosTopTaskUsecase> userPhotosTopTaskUsecaseProvider;

  public UserPhotosTopTaskPresenter_Factory(
      Provider<UserPhotosTopTaskUsecase> userPhotosTopTaskUsecaseProvider) {
    this.userPhotosTopTaskUsecaseProvider = userPhotosTopTaskUsecaseProvider;
  }

  @Override
  public UserPhotosTopTaskPresenter get() {
    // Always builds a fresh presenter, so callers never receive a shared one from this factory.
    return provideInstance(userPhotosTopTaskUsecaseProvider);
  }

  public static UserPhotosTopTaskPresenter provideInstance(
      Provider<UserPhotosTopTaskUsecase> userPhotosTopTaskUsecaseProvider) {
    // One provider lookup per presenter.
    return new UserPhotosTopTaskPresenter(userPhotosTopTaskUsecaseProvider.get());
  }

  public static UserPhotosTopTaskPresenter_Factory create(
      Provider<UserPhotosTopTaskUsecase> userPhotosTopTaskUsecaseProvider) {
    return new UserPhotosTopTaskPresenter_Factory(userPhotosTopTaskUsecaseProvider);
  }

  /**
   * Builds a presenter from a ready usecase, skipping the provider.
   */
  public static UserPhotosTopTaskPresenter newUserPhotosTopTaskPresenter(
      UserPhotosTopTaskUsecase userPhotosTopTaskUsecase) {
    return new UserPhotosTopTaskPresenter(userPhotosTopTaskUsecase);
  }
}
