/*
 * Dagger factory for DynamicsPraisePresenter. It holds a provider of DynamicsPraiseUsecase. get()
 * routes through the static provideInstance, which pulls a usecase from that provider and passes
 * it to the presenter constructor. create() makes a factory for a provider, and
 * newDynamicsPraisePresenter constructs a presenter from a given usecase.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsPraiseUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsPraisePresenter_Factory implements Factory<DynamicsPraisePresenter> {
  private final Provider<DynamicsPraiseUsecase> dynamicsPraiseUsecaseProvider;

  public DynamicsPraisePresenter_Factory(
      Provider<DynamicsPraiseUsecase> dynamicsPraiseUsecaseProvider) {
    this.dynamicsPraiseUsecaseProvider = dynamicsPraiseUsecaseProvider;
  }

  @Override
  public DynamicsPraisePresenter get() {
    // Returns a brand-new presenter each time, and the provider is consulted once per call.
    return provideInstance(dynamicsPraiseUsecaseProvider);
  }

  public static DynamicsPraisePresenter provideInstance(
      Provider<DynamicsPraiseUsecase> dynamicsPraiseUsecaseProvider) {
    return new DynamicsPraisePresenter(dynamicsPraiseUsecaseProvider.get());
  }

  public static DynamicsPraisePresenter_Factory create(
      Provider<DynamicsPraiseUsecase> dynamicsPraiseUsecaseProvider) {
    return new DynamicsPraisePresenter_Factory(dynamicsPraiseUsecaseProvider);
  }

  public static DynamicsPraisePresenter newDynamicsPraisePresenter(
      DynamicsPraiseUsecase dynamicsPraiseUsecase) {
    return new DynamicsPraisePresenter(dynamicsPraiseUsecase);
  }
}
