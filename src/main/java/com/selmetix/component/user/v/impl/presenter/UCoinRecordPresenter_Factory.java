/*
 * Supplies coin record presenters to the dependency-injection graph: get() calls provideInstance,
 * which pulls a usecase from the stored provider and hands it to the presenter's constructor,
 * while the static methods build factories or presenters without an instance.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.component.user.v.impl.usecase.UCoinRecordUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCoinRecordPresenter_Factory
    implements Factory<UCoinRecordPresenter> {
  /**
   * Kept for the factory's lifetime and asked once for each presenter built.
   */
  private final Provider<UCoinRecordUsecase> uCoinRecordUsecaseProvider;

  public UCoinRecordPresenter_Factory(Provider<UCoinRecordUsecase> uCoinRecordUsecaseProvider) {
    this.uCoinRecordUsecaseProvider = uCoinRecordUsecaseProvider;
  }

  @Override
  public UCoinRecordPresenter get() {
    // Returns a new presenter on every call, never a cached one.
    return provideInstance(uCoinRecordUsecaseProvider);
  }

  public static UCoinRecordPresenter provideInstance(Provider<UCoinRecordUsecase> uCoinRecordUsecaseProvider) {
    // Whether presenters share one usecase depends on what the provider returns.
    return new UCoinRecordPresenter(uCoinRecordUsecaseProvider.get());
  }

  public static UCoinRecordPresenter_Factory create(Provider<UCoinRecordUsecase> uCoinRecordUsecaseProvider) {
    // Only wraps the provider; no usecase is requested at this point.
    return new UCoinRecordPresenter_Factory(uCoinRecordUsecaseProvider);
  }

  /**
   * Builds straight from a usecase already in hand, with no provider involved.
   */
  public static UCoinRecordPresenter newUCoinRecordPresenter(UCoinRecordUsecase uCoinRecordUsecase) {
    return new UCoinRecordPresenter(uCoinRecordUsecase);
  }
}
