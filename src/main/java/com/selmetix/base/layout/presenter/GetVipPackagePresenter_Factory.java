/*
 * Dagger factory that builds GetVipPackagePresenter from a Provider of its use case. The instance
 * method get forwards to the static provideInstance, which resolves the provider and calls the
 * constructor. The static create wraps a provider in a new factory, and newGetVipPackagePresenter
 * builds straight from a use case the caller already holds.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.GetVipPackageUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVipPackagePresenter_Factory implements Factory<GetVipPackagePresenter> {
  private final Provider<GetVipPackageUsecase> getVipPackageUsecaseProvider;

  public GetVipPackagePresenter_Factory(
      Provider<GetVipPackageUsecase> getVipPackageUsecaseProvider) {
    this.getVipPackageUsecaseProvider = getVipPackageUsecaseProvider;
  }

  @Override
  public GetVipPackagePresenter get() {
    // Each call resolves the provider afresh and returns a distinct presenter.
    return provideInstance(getVipPackageUsecaseProvider);
  }

  public static GetVipPackagePresenter provideInstance(
      Provider<GetVipPackageUsecase> getVipPackageUsecaseProvider) {
    return new GetVipPackagePresenter(getVipPackageUsecaseProvider.get());
  }

  public static GetVipPackagePresenter_Factory create(
      Provider<GetVipPackageUsecase> getVipPackageUsecaseProvider) {
    return new GetVipPackagePresenter_Factory(getVipPackageUsecaseProvider);
  }

  /**
   * Skips provider resolution and passes the given use case to the constructor.
   */
  public static GetVipPackagePresenter newGetVipPackagePresenter(
      GetVipPackageUsecase getVipPackageUsecase) {
    return new GetVipPackagePresenter(getVipPackageUsecase);
  }
}
