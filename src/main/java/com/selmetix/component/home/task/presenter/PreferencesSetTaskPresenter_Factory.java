/*
 * Builds presenters from a provider: get() resolves a use case and constructs a new presenter with
 * it each time, create wraps a provider in a factory, and the direct helper constructs a presenter
 * from a supplied use case.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.PreferencesSetTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesSetTaskPresenter_Factory implements Factory<PreferencesSetTaskPresenter> {
  /**
   * Stored for the factory's lifetime and queried once for each presenter produced.
   */
  private final Provider<PreferencesSetTaskUsecase> preferencesSetTaskUsecaseProvider;

  public PreferencesSetTaskPresenter_Factory(
      Provider<PreferencesSetTaskUsecase> preferencesSetTaskUsecaseProvider) {
    this.preferencesSetTaskUsecaseProvider = preferencesSetTaskUsecaseProvider;
  }

  @Override
  public PreferencesSetTaskPresenter get() {
    // Shares provideInstance with static callers so construction is identical; each call yields a
    // new presenter.
    return provideInstance(preferencesSetTaskUsecaseProvider);
  }

  public static PreferencesSetTaskPresenter provideInstance(
      Provider<PreferencesSetTaskUsecase> preferencesSetTaskUsecaseProvider) {
    // Lookup happens at build time, so the use case is whatever the provider returns now.
    return new PreferencesSetTaskPresenter(preferencesSetTaskUsecaseProvider.get());
  }

  public static PreferencesSetTaskPresenter_Factory create(
      Provider<PreferencesSetTaskUsecase> preferencesSetTaskUsecaseProvider) {
    // Only stores the provider; no lookup until get().
    return new PreferencesSetTaskPresenter_Factory(preferencesSetTaskUsecaseProvider);
  }

  public static PreferencesSetTaskPresenter newPreferencesSetTaskPresenter(
      PreferencesSetTaskUsecase preferencesSetTaskUsecase) {
    // Takes a use case directly, with no provider involved.
    return new PreferencesSetTaskPresenter(preferencesSetTaskUsecase);
  }
}
