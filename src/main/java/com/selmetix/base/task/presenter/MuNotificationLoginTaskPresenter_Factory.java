/*
 * Creates MuNotificationLoginTaskPresenter instances for the injector from a stored usecase
 * provider. Construction lives in the static provideInstance, which get() calls with the stored
 * provider, so each get() yields a distinct presenter; create and the constructor only store the
 * provider, and newMuNotificationLoginTaskPresenter constructs from an existing usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.MuNotificationLoginTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuNotificationLoginTaskPresenter_Factory implements Factory<MuNotificationLoginTaskPresenter> {
  private final Provider<MuNotificationLoginTaskUsecase> muNotificationLoginTaskUsecaseProvider;

  public MuNotificationLoginTaskPresenter_Factory(
      Provider<MuNotificationLoginTaskUsecase> muNotificationLoginTaskUsecaseProvider) {
    this.muNotificationLoginTaskUsecaseProvider = muNotificationLoginTaskUsecaseProvider;
  }

  @Override
  public MuNotificationLoginTaskPresenter get() {
    return provideInstance(muNotificationLoginTaskUsecaseProvider);
  }

  public static MuNotificationLoginTaskPresenter provideInstance(
      Provider<MuNotificationLoginTaskUsecase> muNotificationLoginTaskUsecaseProvider) {
    // If the provider throws or is null, the failure propagates out of get() and no presenter is
    // returned.
    return new MuNotificationLoginTaskPresenter(muNotificationLoginTaskUsecaseProvider.get());
  }

  public static MuNotificationLoginTaskPresenter_Factory create(
      Provider<MuNotificationLoginTaskUsecase> muNotificationLoginTaskUsecaseProvider) {
    return new MuNotificationLoginTaskPresenter_Factory(muNotificationLoginTaskUsecaseProvider);
  }

  public static MuNotificationLoginTaskPresenter newMuNotificationLoginTaskPresenter(
      MuNotificationLoginTaskUsecase muNotificationLoginTaskUsecase) {
    return new MuNotificationLoginTaskPresenter(muNotificationLoginTaskUsecase);
  }
}
