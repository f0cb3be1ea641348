/*
 * Creates LoveBellTaskPresenter objects for the injector. The stored provider is resolved once per
 * get() through provideInstance, giving a new presenter each time; create builds a factory without
 * touching the provider, and newLoveBellTaskPresenter constructs directly from a usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.LoveBellTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoveBellTaskPresenter_Factory implements Factory<LoveBellTaskPresenter> {
  private final Provider<LoveBellTaskUsecase> loveBellTaskUsecaseProvider;

  /**
   * Keeps the provider as given with no null check, so a bad argument surfaces only at get().
   */
  public LoveBellTaskPresenter_Factory(
      Provider<LoveBellTaskUsecase> loveBellTaskUsecaseProvider) {
    this.loveBellTaskUsecaseProvider = loveBellTaskUsecaseProvider;
  }

  @Override
  public LoveBellTaskPresenter get() {
    return provideInstance(loveBellTaskUsecaseProvider);
  }

  public static LoveBellTaskPresenter provideInstance(
      Provider<LoveBellTaskUsecase> loveBellTaskUsecaseProvider) {
    return new LoveBellTaskPresenter(loveBellTaskUsecaseProvider.get());
  }

  public static LoveBellTaskPresenter_Factory create(
      Provider<LoveBellTaskUsecase> loveBellTaskUsecaseProvider) {
    return new LoveBellTaskPresenter_Factory(loveBellTaskUsecaseProvider);
  }

  public static LoveBellTaskPresenter newLoveBellTaskPresenter(
      LoveBellTaskUsecase loveBellTaskUsecase) {
    return new LoveBellTaskPresenter(loveBellTaskUsecase);
  }
}
