/*
 * Dagger factory for UnstarTaskPresenter. The stored provider of UnstarTaskUsecase is read once
 * per presenter inside provideInstance, which get() calls. create builds a factory from a
 * provider, and newUnstarTaskPresenter builds a presenter from a given usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UnstarTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnstarTaskPresenter_Factory implements Factory<UnstarTaskPresenter> {
  private final Provider<UnstarTaskUsecase> unstarTaskUsecaseProvider;

  public UnstarTaskPresenter_Factory(
      Provider<UnstarTaskUsecase> unstarTaskUsecaseProvider) {
    this.unstarTaskUsecaseProvider = unstarTaskUsecaseProvider;
  }

  @Override
  public UnstarTaskPresenter get() {
    return provideInstance(unstarTaskUsecaseProvider);
  }

  /**
   * Any exception from the provider's get() propagates before the presenter is constructed.
   */
  public static UnstarTaskPresenter provideInstance(
      Provider<UnstarTaskUsecase> unstarTaskUsecaseProvider) {
    return new UnstarTaskPresenter(unstarTaskUsecaseProvider.get());
  }

  public static UnstarTaskPresenter_Factory create(
      Provider<UnstarTaskUsecase> unstarTaskUsecaseProvider) {
    return new UnstarTaskPresenter_Factory(unstarTaskUsecaseProvider);
  }

  public static UnstarTaskPresenter newUnstarTaskPresenter(
      UnstarTaskUsecase unstarTaskUsecase) {
    return new UnstarTaskPresenter(unstarTaskUsecase);
  }
}
