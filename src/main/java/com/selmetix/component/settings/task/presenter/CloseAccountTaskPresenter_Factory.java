/*
 * Dagger factory for CloseAccountTaskPresenter. get routes through provideInstance, which pulls a
 * usecase from the provider on each call and builds a new presenter around it, so no presenter is
 * reused. create builds a factory from a provider, and newCloseAccountTaskPresenter builds a
 * presenter directly from a usecase the caller supplies.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.CloseAccountTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseAccountTaskPresenter_Factory
    implements Factory<CloseAccountTaskPresenter> {
  // Read lazily: the usecase is fetched only when get runs.
  private final Provider<CloseAccountTaskUsecase> closeAccountTaskUsecaseProvider;

  public CloseAccountTaskPresenter_Factory(
      Provider<CloseAccountTaskUsecase> closeAccountTaskUsecaseProvider) {
    this.closeAccountTaskUsecaseProvider = closeAccountTaskUsecaseProvider;
  }

  @Override
  public CloseAccountTaskPresenter get() {
    return provideInstance(closeAccountTaskUsecaseProvider);
  }

  public static CloseAccountTaskPresenter provideInstance(
      Provider<CloseAccountTaskUsecase> closeAccountTaskUsecaseProvider) {
    return new CloseAccountTaskPresenter(closeAccountTaskUsecaseProvider.get());
  }

  public static CloseAccountTaskPresenter_Factory create(
      Provider<CloseAccountTaskUsecase> closeAccountTaskUsecaseProvider) {
    return new CloseAccountTaskPresenter_Factory(closeAccountTaskUsecaseProvider);
  }

  public static CloseAccountTaskPresenter newCloseAccountTaskPresenter(
      CloseAccountTaskUsecase closeAccountTaskUsecase) {
    return new CloseAccountTaskPresenter(closeAccountTaskUsecase);
  }
}
