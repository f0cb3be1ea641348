/*
 * Dagger factory for DynamicsPresenter that asks its use-case provider for an instance on every
 * get() and wraps it in a new presenter.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.DynamicsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsPresenter_Factory implements Factory<DynamicsPresenter> {
  private final Provider<DynamicsUsecase> dynamicsUsecaseProvider;

  public DynamicsPresenter_Factory(Provider<DynamicsUsecase> dynamicsUsecaseProvider) {
    this.dynamicsUsecaseProvider = dynamicsUsecaseProvider;
  }

  @Override
  public DynamicsPresenter get() {
    return provideInstance(dynamicsUsecaseProvider);
  }

  public static DynamicsPresenter provideInstance(Provider<DynamicsUsecase> dynamicsUsecaseProvider) {
    // One provider call per presenter; how many use case objects exist depends on that provider.
    return new DynamicsPresenter(dynamicsUsecaseProvider.get());
  }

  public static DynamicsPresenter_Factory create(Provider<DynamicsUsecase> dynamicsUsecaseProvider) {
    return new DynamicsPresenter_Factory(dynamicsUsecaseProvider);
  }

  /**
   * Builds a presenter directly from a use case already in hand.
   */
  public static DynamicsPresenter newDynamicsPresenter(DynamicsUsecase dynamicsUsecase) {
    return new DynamicsPresenter(dynamicsUsecase);
  }
}
