/*
 * Dagger factory for CloseOnlinePushTaskPresenter. get delegates to provideInstance, which
 * requests a usecase from the provider on each call and returns a new presenter built on it, so
 * instances are never shared by this factory. create wraps a provider in a factory.
 * newCloseOnlinePushTaskPresenter builds a presenter from a usecase already in hand.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.CloseOnlinePushTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseOnlinePushTaskPresenter_Factory
    implements Factory<CloseOnlinePushTaskPresenter> {
  // The usecase is fetched through this provider on every get.
  private final Provider<CloseOnlinePushTaskUsecase> closeOnlinePushTaskUsecaseProvider;

  public CloseOnlinePushTaskPresenter_Factory(
      Provider<CloseOnlinePushTaskUsecase> closeOnlinePushTaskUsecaseProvider) {
    this.closeOnlinePushTaskUsecaseProvider = closeOnlinePushTaskUsecaseProvider;
  }

  @Override
  public CloseOnlinePushTaskPresenter get() {
    return provideInstance(closeOnlinePushTaskUsecaseProvider);
  }

  public static CloseOnlinePushTaskPresenter provideInstance(
      Provider<CloseOnlinePushTaskUsecase> closeOnlinePushTaskUsecaseProvider) {
    return new CloseOnlinePushTaskPresenter(closeOnlinePushTaskUsecaseProvider.get());
  }

  public static CloseOnlinePushTaskPresenter_Factory create(
      Provider<CloseOnlinePushTaskUsecase> closeOnlinePushTaskUsecaseProvider) {
    return new CloseOnlinePushTaskPresenter_Factory(closeOnlinePushTaskUsecaseProvider);
  }

  public static CloseOnlinePushTaskPresenter newCloseOnlinePushTaskPresenter(
      CloseOnlinePushTaskUsecase closeOnlinePushTaskUsecase) {
    return new CloseOnlinePushTaskPresenter(closeOnlinePushTaskUsecase);
  }
}
