/*
 * Dagger factory for SplashImageTaskPresenter. get and provideInstance take a usecase from the
 * provider on each call and wrap it in a new presenter. create wraps a provider in a factory, and
 * newSplashImageTaskPresenter builds a presenter from a usecase that is already resolved.
 */
package com.peltaza.task.presenter;

import com.peltaza.task.usecase.SplashImageTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashImageTaskPresenter_Factory implements Factory<SplashImageTaskPresenter> {
  private final Provider<SplashImageTaskUsecase> splashImageTaskUsecaseProvider;

  public SplashImageTaskPresenter_Factory(
      Provider<SplashImageTaskUsecase> splashImageTaskUsecaseProvider) {
    this.splashImageTaskUsecaseProvider = splashImageTaskUsecaseProvider;
  }

  @Override
  public SplashImageTaskPresenter get() {
    // Delegates to the static path, so the instance route and the static route build presenters
    // the same way, each with its own provider lookup.
    return provideInstance(splashImageTaskUsecaseProvider);
  }

  public static SplashImageTaskPresenter provideInstance(
      Provider<SplashImageTaskUsecase> splashImageTaskUsecaseProvider) {
    return new SplashImageTaskPresenter(splashImageTaskUsecaseProvider.get());
  }

  public static SplashImageTaskPresenter_Factory create(
      Provider<SplashImageTaskUsecase> splashImageTaskUsecaseProvider) {
    return new SplashImageTaskPresenter_Factory(splashImageTaskUsecaseProvider);
  }

  public static SplashImageTaskPresenter newSplashImageTaskPresenter(
      SplashImageTaskUsecase splashImageTaskUsecase) {
    return new SplashImageTaskPresenter(splashImageTaskUsecase);
  }
}
