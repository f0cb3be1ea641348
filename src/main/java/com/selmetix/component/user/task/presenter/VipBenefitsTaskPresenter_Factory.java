/*
 * Supplies VipBenefitsTaskPresenter objects for the Dagger graph. get() resolves one usecase
 * through the stored provider and constructs the presenter with it. The static create() builds the
 * factory, and newVipBenefitsTaskPresenter() makes a presenter from a given usecase.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.VipBenefitsTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipBenefitsTaskPresenter_Factory implements Factory<VipBenefitsTaskPresenter> {
  /**
   * The presenter's sole dependency, looked up fresh on every build.
   */
  private final Provider<VipBenefitsTaskUsecase> vipBenefitsTaskUsecaseProvider;

  public VipBenefitsTaskPresenter_Factory(
      Provider<VipBenefitsTaskUsecase> vipBenefitsTaskUsecaseProvider) {
    this.vipBenefitsTaskUsecaseProvider = vipBenefitsTaskUsecaseProvider;
  }

  @Override
  public VipBenefitsTaskPresenter get() {
    // No instance is cached, so each call returns a new presenter.
    return provideInstance(vipBenefitsTaskUsecaseProvider);
  }

  public static VipBenefitsTaskPresenter provideInstance(
      Provider<VipBenefitsTaskUsecase> vipBenefitsTaskUsecaseProvider) {
    // Calls the provider once for this presenter.
    return new VipBenefitsTaskPresenter(vipBenefitsTaskUsecaseProvider.get());
  }

  public static VipBenefitsTaskPresenter_Factory create(
      Provider<VipBenefitsTaskUsecase> vipBenefitsTaskUsecaseProvider) {
    return new VipBenefitsTaskPresenter_Factory(vipBenefitsTaskUsecaseProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static VipBenefitsTaskPresenter newVipBenefitsTaskPresenter(
      VipBenefitsTaskUsecase vipBenefitsTaskUsecase) {
    return new VipBenefitsTaskPresenter(vipBenefitsTaskUsecase);
  }
}
