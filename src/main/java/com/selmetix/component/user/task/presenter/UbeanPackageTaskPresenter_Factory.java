/*
 * Supplies UbeanPackageTaskPresenter objects to the injector by holding a Provider of
 * UbeanPackageTaskUsecase. On each get it builds a presenter from a freshly provided usecase.
 * Static helpers create the factory or a presenter without an instance.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.UbeanPackageTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UbeanPackageTaskPresenter_Factory implements Factory<UbeanPackageTaskPresenter> {
  private final Provider<UbeanPackageTaskUsecase> ubeanPackageTaskUsecaseProvider;

  public UbeanPackageTaskPresenter_Factory(
      Provider<UbeanPackageTaskUsecase> ubeanPackageTaskUsecaseProvider) {
    this.ubeanPackageTaskUsecaseProvider = ubeanPackageTaskUsecaseProvider;
  }

  @Override
  public UbeanPackageTaskPresenter get() {
    // Returns a new presenter every time; this class keeps none.
    return provideInstance(ubeanPackageTaskUsecaseProvider);
  }

  public static UbeanPackageTaskPresenter provideInstance(
      Provider<UbeanPackageTaskUsecase> ubeanPackageTaskUsecaseProvider) {
    return new UbeanPackageTaskPresenter(ubeanPackageTaskUsecaseProvider.get());
  }

  /**
   * Stores the provider without resolving it, so creation is cheap and does not touch the usecase.
   */
  public static UbeanPackageTaskPresenter_Factory create(
      Provider<UbeanPackageTaskUsecase> ubeanPackageTaskUsecaseProvider) {
    return new UbeanPackageTaskPresenter_Factory(ubeanPackageTaskUsecaseProvider);
  }

  public static UbeanPackageTaskPresenter newUbeanPackageTaskPresenter(
      UbeanPackageTaskUsecase ubeanPackageTaskUsecase) {
    return new UbeanPackageTaskPresenter(ubeanPackageTaskUsecase);
  }
}
