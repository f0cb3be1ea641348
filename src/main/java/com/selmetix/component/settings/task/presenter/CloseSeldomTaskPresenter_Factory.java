/*
 * Dagger factory for CloseSeldomTaskPresenter. get goes through provideInstance, which takes a
 * usecase from the provider on every call and builds a new presenter, so no two calls return the
 * same presenter. create wraps a provider in a new factory. newCloseSeldomTaskPresenter constructs
 * a presenter from a caller-supplied usecase.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.CloseSeldomTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseSeldomTaskPresenter_Factory implements Factory<CloseSeldomTaskPresenter> {
  // Consulted on each get, not at construction.
  private final Provider<CloseSeldomTaskUsecase> closeSeldomTaskUsecaseProvider;

  public CloseSeldomTaskPresenter_Factory(
      Provider<CloseSeldomTaskUsecase> closeSeldomTaskUsecaseProvider) {
    this.closeSeldomTaskUsecaseProvider = closeSeldomTaskUsecaseProvider;
  }

  @Override
  public CloseSeldomTaskPresenter get() {
    return provideInstance(closeSeldomTaskUsecaseProvider);
  }

  public static CloseSeldomTaskPresenter provideInstance(
      Provider<CloseSeldomTaskUsecase> closeSeldomTaskUsecaseProvider) {
    return new CloseSeldomTaskPresenter(closeSeldomTaskUsecaseProvider.get());
  }

  public static CloseSeldomTaskPresenter_Factory create(
      Provider<CloseSeldomTaskUsecase> closeSeldomTaskUsecaseProvider) {
    return new CloseSeldomTaskPresenter_Factory(closeSeldomTaskUsecaseProvider);
  }

  public static CloseSeldomTaskPresenter newCloseSeldomTaskPresenter(
      CloseSeldomTaskUsecase closeSeldomTaskUsecase) {
    return new CloseSeldomTaskPresenter(closeSeldomTaskUsecase);
  }
}
