/*
 * Dagger factory for HasExposureTakeTaskPresenter: it stores a usecase provider, and each get()
 * asks provideInstance to pull one usecase and construct a fresh presenter.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.HasExposureTakeTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasExposureTakeTaskPresenter_Factory implements Factory<HasExposureTakeTaskPresenter> {
  /**
   * Assigned once; the factory adds no caching on top of it.
   */
  private final Provider<HasExposureTakeTaskUsecase> hasExposureTakeTaskUsecaseProvider;

  public HasExposureTakeTaskPresenter_Factory(
      Provider<HasExposureTakeTaskUsecase> hasExposureTakeTaskUsecaseProvider) {
    this.hasExposureTakeTaskUsecaseProvider = hasExposureTakeTaskUsecaseProvider;
  }

  @Override
  public HasExposureTakeTaskPresenter get() {
    return provideInstance(hasExposureTakeTaskUsecaseProvider);
  }

  public static HasExposureTakeTaskPresenter provideInstance(
      Provider<HasExposureTakeTaskUsecase> hasExposureTakeTaskUsecaseProvider) {
    return new HasExposureTakeTaskPresenter(hasExposureTakeTaskUsecaseProvider.get());
  }

  /**
   * Only builds the factory; no usecase is requested until get().
   */
  public static HasExposureTakeTaskPresenter_Factory create(
      Provider<HasExposureTakeTaskUsecase> hasExposureTakeTaskUsecaseProvider) {
    return new HasExposureTakeTaskPresenter_Factory(hasExposureTakeTaskUsecaseProvider);
  }

  /**
   * For code that constructs presenters by hand with an existing usecase instead of a provider.
   */
  public static HasExposureTakeTaskPresenter newHasExposureTakeTaskPresenter(HasExposureTakeTaskUsecase hasExposureTakeTaskUsecase) {
    return new HasExposureTakeTaskPresenter(hasExposureTakeTaskUsecase);
  }
}
