/*
 * Produces DynamicsStepPresenter objects for Dagger. A stored provider of DynamicsStepUsecase is
 * resolved inside the static provideInstance, which get() calls to construct a presenter. create()
 * returns a factory bound to a provider, and newDynamicsStepPresenter builds a presenter directly
 * from a usecase.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsStepUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsStepPresenter_Factory implements Factory<DynamicsStepPresenter> {
  private final Provider<DynamicsStepUsecase> dynamicsStepUsecaseProvider;

  public DynamicsStepPresenter_Factory(
      Provider<DynamicsStepUsecase> dynamicsStepUsecaseProvider) {
    this.dynamicsStepUsecaseProvider = dynamicsStepUsecaseProvider;
  }

  @Override
  public DynamicsStepPresenter get() {
    // Nothing is cached, so each call creates a new presenter and fetches the usecase from the
    // provider again.
    return provideInstance(dynamicsStepUsecaseProvider);
  }

  public static DynamicsStepPresenter provideInstance(
      Provider<DynamicsStepUsecase> dynamicsStepUsecaseProvider) {
    return new DynamicsStepPresenter(dynamicsStepUsecaseProvider.get());
  }

  public static DynamicsStepPresenter_Factory create(
      Provider<DynamicsStepUsecase> dynamicsStepUsecaseProvider) {
    return new DynamicsStepPresenter_Factory(dynamicsStepUsecaseProvider);
  }

  public static DynamicsStepPresenter newDynamicsStepPresenter(
      DynamicsStepUsecase dynamicsStepUsecase) {
    return new DynamicsStepPresenter(dynamicsStepUsecase);
  }
}
