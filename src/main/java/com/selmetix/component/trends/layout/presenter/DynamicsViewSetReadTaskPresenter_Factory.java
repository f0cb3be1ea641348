/*
 * Supplies DynamicsViewSetReadTaskPresenter instances from a Provider of
 * DynamicsViewSetReadTaskUsecase. get() delegates to provideInstance, which resolves one usecase
 * and constructs a new presenter with it on every call. The static create() only wraps a provider.
 * newDynamicsViewSetReadTaskPresenter() builds a presenter from a usecase that has already been
 * resolved.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsViewSetReadTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsViewSetReadTaskPresenter_Factory implements Factory<DynamicsViewSetReadTaskPresenter> {
  /**
   * Final and set once in the constructor; it is read only when a presenter is built.
   */
  private final Provider<DynamicsViewSetReadTaskUsecase> dynamicsViewSetReadTaskUsecaseProvider;

  public DynamicsViewSetReadTaskPresenter_Factory(
      Provider<DynamicsViewSetReadTaskUsecase> dynamicsViewSetReadTaskUsecaseProvider) {
    this.dynamicsViewSetReadTaskUsecaseProvider = dynamicsViewSetReadTaskUsecaseProvider;
  }

  @Override
  public DynamicsViewSetReadTaskPresenter get() {
    return provideInstance(dynamicsViewSetReadTaskUsecaseProvider);
  }

  public static DynamicsViewSetReadTaskPresenter provideInstance(
      Provider<DynamicsViewSetReadTaskUsecase> dynamicsViewSetReadTaskUsecaseProvider) {
    // There is exactly one provider lookup for each presenter. The presenter receives the usecase,
    // not the provider.
    return new DynamicsViewSetReadTaskPresenter(dynamicsViewSetReadTaskUsecaseProvider.get());
  }

  public static DynamicsViewSetReadTaskPresenter_Factory create(
      Provider<DynamicsViewSetReadTaskUsecase> dynamicsViewSetReadTaskUsecaseProvider) {
    return new DynamicsViewSetReadTaskPresenter_Factory(dynamicsViewSetReadTaskUsecaseProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold a usecase instance.
   */
  public static DynamicsViewSetReadTaskPresenter newDynamicsViewSetReadTaskPresenter(
      DynamicsViewSetReadTaskUsecase dynamicsViewSetReadTaskUsecase) {
    return new DynamicsViewSetReadTaskPresenter(dynamicsViewSetReadTaskUsecase);
  }
}
