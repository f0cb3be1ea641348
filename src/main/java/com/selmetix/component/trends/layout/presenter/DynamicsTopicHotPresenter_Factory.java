/*
 * Supplies DynamicsTopicHotPresenter instances from a provider of DynamicsTopicHotUsecase. get()
 * hands off to the static provideInstance, which asks the provider for one usecase and passes it
 * to the presenter constructor, so each get() call builds a new presenter. create() only stores
 * the provider, and newDynamicsTopicHotPresenter() takes a ready usecase and never touches a
 * provider.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsTopicHotUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsTopicHotPresenter_Factory implements Factory<DynamicsTopicHotPresenter> {
  /**
   * Kept unresolved until get() runs, so building the factory does not build a usecase.
   */
  private final Provider<DynamicsTopicHotUsecase> dynamicsTopicHotUsecaseProvider;

  public DynamicsTopicHotPresenter_Factory(
      Provider<DynamicsTopicHotUsecase> dynamicsTopicHotUsecaseProvider) {
    this.dynamicsTopicHotUsecaseProvider = dynamicsTopicHotUsecaseProvider;
  }

  @Override
  public DynamicsTopicHotPresenter get() {
    return provideInstance(dynamicsTopicHotUsecaseProvider);
  }

  public static DynamicsTopicHotPresenter provideInstance(
      Provider<DynamicsTopicHotUsecase> dynamicsTopicHotUsecaseProvider) {
    return new DynamicsTopicHotPresenter(dynamicsTopicHotUsecaseProvider.get());
  }

  public static DynamicsTopicHotPresenter_Factory create(
      Provider<DynamicsTopicHotUsecase> dynamicsTopicHotUsecaseProvider) {
    return new DynamicsTopicHotPresenter_Factory(dynamicsTopicHotUsecaseProvider);
  }

  public static DynamicsTopicHotPresenter newDynamicsTopicHotPresenter(
      DynamicsTopicHotUsecase dynamicsTopicHotUsecase) {
    return new DynamicsTopicHotPresenter(dynamicsTopicHotUsecase);
  }
}
