/*
 * Creates ShieldUserSureTaskPresenter objects for Dagger from a Provider of
 * ShieldUserSureTaskUsecase. The factory keeps only the provider: get routes through the static
 * provideInstance, and create wraps a provider in a new factory. newShieldUserSureTaskPresenter
 * skips the provider and takes a usecase directly.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.ShieldUserSureTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShieldUserSureTaskPresenter_Factory
    implements Factory<ShieldUserSureTaskPresenter> {
  private final Provider<ShieldUserSureTaskUsecase> shieldUserSureTaskUsecaseProvider;

  public ShieldUserSureTaskPresenter_Factory(
      Provider<ShieldUserSureTaskUsecase> shieldUserSureTaskUsecaseProvider) {
    this.shieldUserSureTaskUsecaseProvider = shieldUserSureTaskUsecaseProvider;
  }

  @Override
  public ShieldUserSureTaskPresenter get() {
    return provideInstance(shieldUserSureTaskUsecaseProvider);
  }

  public static ShieldUserSureTaskPresenter provideInstance(
      Provider<ShieldUserSureTaskUsecase> shieldUserSureTaskUsecaseProvider) {
    // provider.get() is called once per presenter built, so the usecase is fetched each time
    // rather than once when the factory is made.
    return new ShieldUserSureTaskPresenter(shieldUserSureTaskUsecaseProvider.get());
  }

  public static ShieldUserSureTaskPresenter_Factory create(
      Provider<ShieldUserSureTaskUsecase> shieldUserSureTaskUsecaseProvider) {
    return new ShieldUserSureTaskPresenter_Factory(shieldUserSureTaskUsecaseProvider);
  }

  public static ShieldUserSureTaskPresenter newShieldUserSureTaskPresenter(
      ShieldUserSureTaskUsecase shieldUserSureTaskUsecase) {
    // For when a usecase is already at hand; no provider is touched.
    return new ShieldUserSureTaskPresenter(shieldUserSureTaskUsecase);
  }
}
