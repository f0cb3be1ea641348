/*
 * Dagger factory that produces DynamicNotifycationPresenter. get() resolves a use case from the
 * stored provider and passes it to the presenter constructor, and the static helpers offer the
 * same construction with or without a provider.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.DynamicNotifycationUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicNotifycationPresenter_Factory implements Factory<DynamicNotifycationPresenter> {
  private final Provider<DynamicNotifycationUsecase> dynamicNotifycationUsecaseProvider;

  public DynamicNotifycationPresenter_Factory(Provider<DynamicNotifycationUsecase> dynamicNotifycationUsecaseProvider) {
    this.dynamicNotifycationUsecaseProvider = dynamicNotifycationUsecaseProvider;
  }

  @Override
  public DynamicNotifycationPresenter get() {
    // Routed through the static provideInstance, so the instance path and the static path share
    // one construction step.
    return provideInstance(dynamicNotifycationUsecaseProvider);
  }

  public static DynamicNotifycationPresenter provideInstance(Provider<DynamicNotifycationUsecase> dynamicNotifycationUsecaseProvider) {
    return new DynamicNotifycationPresenter(dynamicNotifycationUsecaseProvider.get());
  }

  public static DynamicNotifycationPresenter_Factory create(Provider<DynamicNotifycationUsecase> dynamicNotifycationUsecaseProvider) {
    // The provider is stored but not called, so building the factory does no work.
    return new DynamicNotifycationPresenter_Factory(dynamicNotifycationUsecaseProvider);
  }

  public static DynamicNotifycationPresenter newDynamicNotifycationPresenter(DynamicNotifycationUsecase dynamicNotifycationUsecase) {
    return new DynamicNotifycationPresenter(dynamicNotifycationUsecase);
  }
}
