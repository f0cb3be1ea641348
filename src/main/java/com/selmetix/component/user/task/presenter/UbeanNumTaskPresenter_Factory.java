/*
 * Creates UbeanNumTaskPresenter objects from a stored Provider of UbeanNumTaskUsecase. get calls
 * provideInstance, which asks the provider for a usecase and constructs a presenter around it.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.UbeanNumTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UbeanNumTaskPresenter_Factory implements Factory<UbeanNumTaskPresenter> {
  private final Provider<UbeanNumTaskUsecase> ubeanNumTaskUsecaseProvider;

  public UbeanNumTaskPresenter_Factory(Provider<UbeanNumTaskUsecase> ubeanNumTaskUsecaseProvider) {
    this.ubeanNumTaskUsecaseProvider = ubeanNumTaskUsecaseProvider;
  }

  @Override
  public UbeanNumTaskPresenter get() {
    return provideInstance(ubeanNumTaskUsecaseProvider);
  }

  /**
   * Static so it can also be used without a factory instance; it queries the provider once per
   * call.
   */
  public static UbeanNumTaskPresenter provideInstance(
      Provider<UbeanNumTaskUsecase> ubeanNumTaskUsecaseProvider) {
    return new UbeanNumTaskPresenter(ubeanNumTaskUsecaseProvider.get());
  }

  public static UbeanNumTaskPresenter_Factory create(
      Provider<UbeanNumTaskUsecase> ubeanNumTaskUsecaseProvider) {
    return new UbeanNumTaskPresenter_Factory(ubeanNumTaskUsecaseProvider);
  }

  /**
   * Builds directly from a usecase, with no provider involved.
   */
  public static UbeanNumTaskPresenter newUbeanNumTaskPresenter(
      UbeanNumTaskUsecase ubeanNumTaskUsecase) {
    return new UbeanNumTaskPresenter(ubeanNumTaskUsecase);
  }
}
