/*
 * Creates IceMessageTaskPresenter instances for Dagger; get() delegates to the static
 * provideInstance, which takes one usecase from the stored provider.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.IceMessageTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IceMessageTaskPresenter_Factory implements Factory<IceMessageTaskPresenter> {
  /**
   * Final, set by the constructor; every get() consults it.
   */
  private final Provider<IceMessageTaskUsecase> iceMessageTaskUsecaseProvider;

  public IceMessageTaskPresenter_Factory(
      Provider<IceMessageTaskUsecase> iceMessageTaskUsecaseProvider) {
    this.iceMessageTaskUsecaseProvider = iceMessageTaskUsecaseProvider;
  }

  @Override
  public IceMessageTaskPresenter get() {
    return provideInstance(iceMessageTaskUsecaseProvider);
  }

  public static IceMessageTaskPresenter provideInstance(
      Provider<IceMessageTaskUsecase> iceMessageTaskUsecaseProvider) {
    // A new presenter each time, so callers wanting one shared presenter have to keep the result
    // themselves.
    return new IceMessageTaskPresenter(iceMessageTaskUsecaseProvider.get());
  }

  public static IceMessageTaskPresenter_Factory create(
      Provider<IceMessageTaskUsecase> iceMessageTaskUsecaseProvider) {
    return new IceMessageTaskPresenter_Factory(iceMessageTaskUsecaseProvider);
  }

  /**
   * Builds directly from a given usecase, skipping the provider.
   */
  public static IceMessageTaskPresenter newIceMessageTaskPresenter(IceMessageTaskUsecase iceMessageTaskUsecase) {
    return new IceMessageTaskPresenter(iceMessageTaskUsecase);
  }
}
