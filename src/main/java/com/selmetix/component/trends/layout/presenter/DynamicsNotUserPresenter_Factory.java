/*
 * Builds DynamicsNotUserPresenter instances through Dagger's Factory. The only state is a provider
 * of DynamicsNotUserUsecase. get() calls provideInstance, which obtains a usecase from the
 * provider and constructs the presenter. create() wraps a provider, while
 * newDynamicsNotUserPresenter builds a presenter from a ready usecase.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsNotUserUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsNotUserPresenter_Factory implements Factory<DynamicsNotUserPresenter> {
  private final Provider<DynamicsNotUserUsecase> dynamicsNotUserUsecaseProvider;

  public DynamicsNotUserPresenter_Factory(
      Provider<DynamicsNotUserUsecase> dynamicsNotUserUsecaseProvider) {
    this.dynamicsNotUserUsecaseProvider = dynamicsNotUserUsecaseProvider;
  }

  @Override
  public DynamicsNotUserPresenter get() {
    // No instance is cached. Every call yields a fresh presenter and queries the provider again
    // for its usecase.
    return provideInstance(dynamicsNotUserUsecaseProvider);
  }

  public static DynamicsNotUserPresenter provideInstance(
      Provider<DynamicsNotUserUsecase> dynamicsNotUserUsecaseProvider) {
    return new DynamicsNotUserPresenter(dynamicsNotUserUsecaseProvider.get());
  }

  public static DynamicsNotUserPresenter_Factory create(
      Provider<DynamicsNotUserUsecase> dynamicsNotUserUsecaseProvider) {
    return new DynamicsNotUserPresenter_Factory(dynamicsNotUserUsecaseProvider);
  }

  public static DynamicsNotUserPresenter newDynamicsNotUserPresenter(
      DynamicsNotUserUsecase dynamicsNotUserUsecase) {
    return new DynamicsNotUserPresenter(dynamicsNotUserUsecase);
  }
}
