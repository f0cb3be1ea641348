/*
 * Builds VipBenefitsGetTaskPresenter instances for Dagger. The flow runs from get() through
 * provideInstance(), where one usecase is obtained from the provider, to the presenter
 * constructor. Static create() produces the factory, and newVipBenefitsGetTaskPresenter() builds a
 * presenter from an existing usecase.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.VipBenefitsGetTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipBenefitsGetTaskPresenter_Factory implements Factory<VipBenefitsGetTaskPresenter> {
  /**
   * Holds the provider rather than a resolved usecase, so each presenter triggers its own lookup.
   */
  private final Provider<VipBenefitsGetTaskUsecase> vipBenefitsGetTaskUsecaseProvider;

  public VipBenefitsGetTaskPresenter_Factory(
      Provider<VipBenefitsGetTaskUsecase> vipBenefitsGetTaskUsecaseProvider) {
    this.vipBenefitsGetTaskUsecaseProvider = vipBenefitsGetTaskUsecaseProvider;
  }

  @Override
  public VipBenefitsGetTaskPresenter get() {
    // Each call yields a separate presenter instance.
    return provideInstance(vipBenefitsGetTaskUsecaseProvider);
  }

  public static VipBenefitsGetTaskPresenter provideInstance(
      Provider<VipBenefitsGetTaskUsecase> vipBenefitsGetTaskUsecaseProvider) {
    // Exactly one provider.get() call per presenter.
    return new VipBenefitsGetTaskPresenter(vipBenefitsGetTaskUsecaseProvider.get());
  }

  public static VipBenefitsGetTaskPresenter_Factory create(
      Provider<VipBenefitsGetTaskUsecase> vipBenefitsGetTaskUsecaseProvider) {
    return new VipBenefitsGetTaskPresenter_Factory(vipBenefitsGetTaskUsecaseProvider);
  }

  /**
   * Avoids the provider when the usecase is already resolved.
   */
  public static VipBenefitsGetTaskPresenter newVipBenefitsGetTaskPresenter(
      VipBenefitsGetTaskUsecase vipBenefitsGetTaskUsecase) {
    return new VipBenefitsGetTaskPresenter(vipBenefitsGetTaskUsecase);
  }
}
