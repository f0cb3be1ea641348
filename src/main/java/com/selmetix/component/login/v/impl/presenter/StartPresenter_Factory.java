/*
 * Builds StartPresenter instances for injection. get and provideInstance take a StartUsecase from
 * the provider each time and construct a new presenter, and newStartPresenter takes the use case
 * directly.
 */
package com.selmetix.component.login.v.impl.presenter;

import com.selmetix.component.login.v.impl.usecase.StartUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartPresenter_Factory implements Factory<StartPresenter> {
  private final Provider<StartUsecase> startUsecaseProvider;

  public StartPresenter_Factory(Provider<StartUsecase> startUsecaseProvider) {
    this.startUsecaseProvider = startUsecaseProvider;
  }

  @Override
  public StartPresenter get() {
    return provideInstance(startUsecaseProvider);
  }

  public static StartPresenter provideInstance(Provider<StartUsecase> startUsecaseProvider) {
    // No instance is kept, so every request for a presenter returns a new object.
    return new StartPresenter(startUsecaseProvider.get());
  }

  public static StartPresenter_Factory create(Provider<StartUsecase> startUsecaseProvider) {
    return new StartPresenter_Factory(startUsecaseProvider);
  }

  public static StartPresenter newStartPresenter(StartUsecase startUsecase) {
    return new StartPresenter(startUsecase);
  }
}
