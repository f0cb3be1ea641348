/*
 * Produces DynamicsTopicRecommendPresenter instances from a Provider of
 * DynamicsTopicRecommendUsecase. get() and the static provideInstance() resolve one usecase from
 * the provider and construct a new presenter with it, so two get() calls give two presenters.
 * create() wraps a provider without resolving it, and newDynamicsTopicRecommendPresenter() accepts
 * a usecase directly.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsTopicRecommendUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsTopicRecommendPresenter_Factory implements Factory<DynamicsTopicRecommendPresenter> {
  /**
   * Stored as given and resolved lazily, on each get() call.
   */
  private final Provider<DynamicsTopicRecommendUsecase> dynamicsTopicRecommendUsecaseProvider;

  public DynamicsTopicRecommendPresenter_Factory(
      Provider<DynamicsTopicRecommendUsecase> dynamicsTopicRecommendUsecaseProvider) {
    this.dynamicsTopicRecommendUsecaseProvider = dynamicsTopicRecommendUsecaseProvider;
  }

  @Override
  public DynamicsTopicRecommendPresenter get() {
    return provideInstance(dynamicsTopicRecommendUsecaseProvider);
  }

  public static DynamicsTopicRecommendPresenter provideInstance(
      Provider<DynamicsTopicRecommendUsecase> dynamicsTopicRecommendUsecaseProvider) {
    // Constructs the presenter after one call to provider.get(); whether that usecase is shared or
    // new depends on the provider.
    return new DynamicsTopicRecommendPresenter(dynamicsTopicRecommendUsecaseProvider.get());
  }

  public static DynamicsTopicRecommendPresenter_Factory create(
      Provider<DynamicsTopicRecommendUsecase> dynamicsTopicRecommendUsecaseProvider) {
    return new DynamicsTopicRecommendPresenter_Factory(dynamicsTopicRecommendUsecaseProvider);
  }

  public static DynamicsTopicRecommendPresenter newDynamicsTopicRecommendPresenter(
      DynamicsTopicRecommendUsecase dynamicsTopicRecommendUsecase) {
    return new DynamicsTopicRecommendPresenter(dynamicsTopicRecommendUsecase);
  }
}
