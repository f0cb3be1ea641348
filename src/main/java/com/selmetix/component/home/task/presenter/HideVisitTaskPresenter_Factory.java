/*
 * Supplies presenters on demand: each get() resolves a use case from the provider and constructs a
 * new presenter with it, and the static methods give a provider-based factory or a direct
 * construction path.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.HideVisitTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideVisitTaskPresenter_Factory implements Factory<HideVisitTaskPresenter> {
  /**
   * Held for the factory's lifetime and asked for a use case each time a presenter is built.
   */
  private final Provider<HideVisitTaskUsecase> hideVisitTaskUsecaseProvider;

  public HideVisitTaskPresenter_Factory(
      Provider<HideVisitTaskUsecase> hideVisitTaskUsecaseProvider) {
    this.hideVisitTaskUsecaseProvider = hideVisitTaskUsecaseProvider;
  }

  @Override
  public HideVisitTaskPresenter get() {
    return provideInstance(hideVisitTaskUsecaseProvider);
  }

  public static HideVisitTaskPresenter provideInstance(
      Provider<HideVisitTaskUsecase> hideVisitTaskUsecaseProvider) {
    // The provider is called here, so each presenter gets whatever the provider returns at that
    // moment.
    return new HideVisitTaskPresenter(hideVisitTaskUsecaseProvider.get());
  }

  /**
   * Only wraps the provider; no use case is requested until get() is called.
   */
  public static HideVisitTaskPresenter_Factory create(
      Provider<HideVisitTaskUsecase> hideVisitTaskUsecaseProvider) {
    return new HideVisitTaskPresenter_Factory(hideVisitTaskUsecaseProvider);
  }

  public static HideVisitTaskPresenter newHideVisitTaskPresenter(
      HideVisitTaskUsecase hideVisitTaskUsecase) {
    // Direct construction from a ready use case, with no provider involved.
    return new HideVisitTaskPresenter(hideVisitTaskUsecase);
  }
}
