/*
 * Dagger factory for StarTagTaskPresenter. get() and provideInstance build a new presenter by
 * pulling a StarTagTaskUsecase from the stored provider, and create wraps a provider in a factory.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.StarTagTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarTagTaskPresenter_Factory implements Factory<StarTagTaskPresenter> {
  private final Provider<StarTagTaskUsecase> starTagTaskUsecaseProvider;

  public StarTagTaskPresenter_Factory(Provider<StarTagTaskUsecase> starTagTaskUsecaseProvider) {
    this.starTagTaskUsecaseProvider = starTagTaskUsecaseProvider;
  }

  @Override
  public StarTagTaskPresenter get() {
    // Nothing is cached here, so each call asks the provider again and returns a new presenter.
    // Any reuse of the use case depends on the provider.
    return provideInstance(starTagTaskUsecaseProvider);
  }

  public static StarTagTaskPresenter provideInstance(Provider<StarTagTaskUsecase> starTagTaskUsecaseProvider) {
    return new StarTagTaskPresenter(starTagTaskUsecaseProvider.get());
  }

  public static StarTagTaskPresenter_Factory create(Provider<StarTagTaskUsecase> starTagTaskUsecaseProvider) {
    return new StarTagTaskPresenter_Factory(starTagTaskUsecaseProvider);
  }

  /**
   * Skips the provider and builds the presenter from a use case the caller already holds.
   */
  public static StarTagTaskPresenter newStarTagTaskPresenter(StarTagTaskUsecase starTagTaskUsecase) {
    return new StarTagTaskPresenter(starTagTaskUsecase);
  }
}
