/*
 * Creates DynamicsTopicPresenter instances for injection from a Provider of DynamicsTopicUsecase.
 * Each get() goes through provideInstance, which fetches one usecase and returns a new presenter
 * built on it. create() stores a provider without calling it, and newDynamicsTopicPresenter()
 * builds from a usecase supplied directly.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsTopicUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsTopicPresenter_Factory implements Factory<DynamicsTopicPresenter> {
  private final Provider<DynamicsTopicUsecase> dynamicsTopicUsecaseProvider;

  public DynamicsTopicPresenter_Factory(Provider<DynamicsTopicUsecase> dynamicsTopicUsecaseProvider) {
    this.dynamicsTopicUsecaseProvider = dynamicsTopicUsecaseProvider;
  }

  @Override
  public DynamicsTopicPresenter get() {
    return provideInstance(dynamicsTopicUsecaseProvider);
  }

  public static DynamicsTopicPresenter provideInstance(
      Provider<DynamicsTopicUsecase> dynamicsTopicUsecaseProvider) {
    // The usecase is taken from the provider at this point, once per presenter; no presenter is
    // cached here.
    return new DynamicsTopicPresenter(dynamicsTopicUsecaseProvider.get());
  }

  public static DynamicsTopicPresenter_Factory create(
      Provider<DynamicsTopicUsecase> dynamicsTopicUsecaseProvider) {
    return new DynamicsTopicPresenter_Factory(dynamicsTopicUsecaseProvider);
  }

  public static DynamicsTopicPresenter newDynamicsTopicPresenter(
      DynamicsTopicUsecase dynamicsTopicUsecase) {
    return new DynamicsTopicPresenter(dynamicsTopicUsecase);
  }
}
