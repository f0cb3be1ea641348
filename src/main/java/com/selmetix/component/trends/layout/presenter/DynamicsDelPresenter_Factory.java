/*
 * Creates DynamicsDelPresenter objects for Dagger. The held provider of DynamicsDelUsecase feeds
 * the static provideInstance, which get() calls to build a presenter. create() returns a factory
 * bound to a provider. newDynamicsDelPresenter constructs a presenter straight from a given
 * usecase.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsDelUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsDelPresenter_Factory implements Factory<DynamicsDelPresenter> {
  private final Provider<DynamicsDelUsecase> dynamicsDelUsecaseProvider;

  public DynamicsDelPresenter_Factory(Provider<DynamicsDelUsecase> dynamicsDelUsecaseProvider) {
    this.dynamicsDelUsecaseProvider = dynamicsDelUsecaseProvider;
  }

  @Override
  public DynamicsDelPresenter get() {
    // Produces a new presenter and fetches the usecase from the provider on each call; nothing is
    // remembered between calls.
    return provideInstance(dynamicsDelUsecaseProvider);
  }

  public static DynamicsDelPresenter provideInstance(
      Provider<DynamicsDelUsecase> dynamicsDelUsecaseProvider) {
    return new DynamicsDelPresenter(dynamicsDelUsecaseProvider.get());
  }

  public static DynamicsDelPresenter_Factory create(
      Provider<DynamicsDelUsecase> dynamicsDelUsecaseProvider) {
    return new DynamicsDelPresenter_Factory(dynamicsDelUsecaseProvider);
  }

  public static DynamicsDelPresenter newDynamicsDelPresenter(
      DynamicsDelUsecase dynamicsDelUsecase) {
    return new DynamicsDelPresenter(dynamicsDelUsecase);
  }
}
