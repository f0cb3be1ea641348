/*
 * Provides MuNotificationLogoutTaskPresenter objects for dependency injection. The factory holds
 * one usecase provider; get() passes it to provideInstance, which resolves a usecase and calls the
 * presenter constructor, giving a new presenter per call. create is a static alias for the
 * constructor, and newMuNotificationLogoutTaskPresenter builds a presenter from a usecase without
 * any provider.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.MuNotificationLogoutTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuNotificationLogoutTaskPresenter_Factory implements Factory<MuNotificationLogoutTaskPresenter> {
  /**
   * Final and assigned once; resolved on each get(), never in the constructor.
   */
  private final Provider<MuNotificationLogoutTaskUsecase> muNotificationLogoutTaskUsecaseProvider;

  public MuNotificationLogoutTaskPresenter_Factory(
      Provider<MuNotificationLogoutTaskUsecase> muNotificationLogoutTaskUsecaseProvider) {
    this.muNotificationLogoutTaskUsecaseProvider = muNotificationLogoutTaskUsecaseProvider;
  }

  @Override
  public MuNotificationLogoutTaskPresenter get() {
    return provideInstance(muNotificationLogoutTaskUsecaseProvider);
  }

  public static MuNotificationLogoutTaskPresenter provideInstance(
      Provider<MuNotificationLogoutTaskUsecase> muNotificationLogoutTaskUsecaseProvider) {
    return new MuNotificationLogoutTaskPresenter(muNotificationLogoutTaskUsecaseProvider.get());
  }

  public static MuNotificationLogoutTaskPresenter_Factory create(
      Provider<MuNotificationLogoutTaskUsecase> muNotificationLogoutTaskUsecaseProvider) {
    return new MuNotificationLogoutTaskPresenter_Factory(muNotificationLogoutTaskUsecaseProvider);
  }

  public static MuNotificationLogoutTaskPresenter newMuNotificationLogoutTaskPresenter(
      MuNotificationLogoutTaskUsecase muNotificationLogoutTaskUsecase) {
    return new MuNotificationLogoutTaskPresenter(muNotificationLogoutTaskUsecase);
  }
}
