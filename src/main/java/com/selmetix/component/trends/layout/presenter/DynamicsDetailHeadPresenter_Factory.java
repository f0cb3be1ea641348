/*
 * Dagger factory for DynamicsDetailHeadPresenter. It stores a provider of
 * DynamicsDetailHeadUsecase. get() defers to the static provideInstance, which asks that provider
 * for a usecase and passes it to the presenter constructor. create() wraps a provider in a
 * factory. newDynamicsDetailHeadPresenter builds a presenter from a usecase the caller supplies
 * directly.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsDetailHeadUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsDetailHeadPresenter_Factory implements Factory<DynamicsDetailHeadPresenter> {
  private final Provider<DynamicsDetailHeadUsecase> dynamicsDetailHeadUsecaseProvider;

  public DynamicsDetailHeadPresenter_Factory(
      Provider<DynamicsDetailHeadUsecase> dynamicsDetailHeadUsecaseProvider) {
    this.dynamicsDetailHeadUsecaseProvider = dynamicsDetailHeadUsecaseProvider;
  }

  @Override
  public DynamicsDetailHeadPresenter get() {
    // Each get() returns a separate presenter and performs one provider lookup, so usecase reuse
    // across presenters is decided by the provider's scope.
    return provideInstance(dynamicsDetailHeadUsecaseProvider);
  }

  public static DynamicsDetailHeadPresenter provideInstance(
      Provider<DynamicsDetailHeadUsecase> dynamicsDetailHeadUsecaseProvider) {
    return new DynamicsDetailHeadPresenter(dynamicsDetailHeadUsecaseProvider.get());
  }

  public static DynamicsDetailHeadPresenter_Factory create(
      Provider<DynamicsDetailHeadUsecase> dynamicsDetailHeadUsecaseProvider) {
    return new DynamicsDetailHeadPresenter_Factory(dynamicsDetailHeadUsecaseProvider);
  }

  public static DynamicsDetailHeadPresenter newDynamicsDetailHeadPresenter(
      DynamicsDetailHeadUsecase dynamicsDetailHeadUsecase) {
    return new DynamicsDetailHeadPresenter(dynamicsDetailHeadUsecase);
  }
}
