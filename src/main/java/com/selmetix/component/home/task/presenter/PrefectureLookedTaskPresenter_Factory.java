/*
 * Creates presenters for injection: get() resolves a use case from the stored provider and
 * constructs a presenter, while the static helpers build a factory from a provider or a presenter
 * from a use case the caller already has. No presenter is cached between calls.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.PrefectureLookedTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureLookedTaskPresenter_Factory implements Factory<PrefectureLookedTaskPresenter> {
  /**
   * Asked for a use case each time a presenter is built, not when the factory is constructed.
   */
  private final Provider<PrefectureLookedTaskUsecase> prefectureLookedTaskUsecaseProvider;

  public PrefectureLookedTaskPresenter_Factory(
      Provider<PrefectureLookedTaskUsecase> prefectureLookedTaskUsecaseProvider) {
    this.prefectureLookedTaskUsecaseProvider = prefectureLookedTaskUsecaseProvider;
  }

  @Override
  public PrefectureLookedTaskPresenter get() {
    // Goes through provideInstance so both entry points construct in the same way; returns a fresh
    // presenter every call.
    return provideInstance(prefectureLookedTaskUsecaseProvider);
  }

  public static PrefectureLookedTaskPresenter provideInstance(
      Provider<PrefectureLookedTaskUsecase> prefectureLookedTaskUsecaseProvider) {
    // The provider is queried here, once per presenter.
    return new PrefectureLookedTaskPresenter(prefectureLookedTaskUsecaseProvider.get());
  }

  public static PrefectureLookedTaskPresenter_Factory create(
      Provider<PrefectureLookedTaskUsecase> prefectureLookedTaskUsecaseProvider) {
    // Wraps the provider in a new factory without resolving anything.
    return new PrefectureLookedTaskPresenter_Factory(prefectureLookedTaskUsecaseProvider);
  }

  public static PrefectureLookedTaskPresenter newPrefectureLookedTaskPresenter(
      PrefectureLookedTaskUsecase prefectureLookedTaskUsecase) {
    // Constructs a presenter directly from a given use case, skipping the provider.
    return new PrefectureLookedTaskPresenter(prefectureLookedTaskUsecase);
  }
}
