/*
 * Dagger factory producing DynamicsCommentsPkPresenter. A single provider of
 * DynamicsCommentsPkUsecase is held. get() forwards to the static provideInstance, which resolves
 * the usecase and constructs the presenter. create() builds a factory around a provider, and
 * newDynamicsCommentsPkPresenter accepts a usecase directly for callers that have already resolved
 * one.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsCommentsPkUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsCommentsPkPresenter_Factory implements Factory<DynamicsCommentsPkPresenter> {
  private final Provider<DynamicsCommentsPkUsecase> dynamicsCommentsPkUsecaseProvider;

  public DynamicsCommentsPkPresenter_Factory(
      Provider<DynamicsCommentsPkUsecase> dynamicsCommentsPkUsecaseProvider) {
    this.dynamicsCommentsPkUsecaseProvider = dynamicsCommentsPkUsecaseProvider;
  }

  @Override
  public DynamicsCommentsPkPresenter get() {
    // Every call builds a new presenter rather than returning a stored one. The usecase is
    // re-fetched from the provider, so its sharing follows the provider's scope alone.
    return provideInstance(dynamicsCommentsPkUsecaseProvider);
  }

  public static DynamicsCommentsPkPresenter provideInstance(
      Provider<DynamicsCommentsPkUsecase> dynamicsCommentsPkUsecaseProvider) {
    return new DynamicsCommentsPkPresenter(dynamicsCommentsPkUsecaseProvider.get());
  }

  public static DynamicsCommentsPkPresenter_Factory create(
      Provider<DynamicsCommentsPkUsecase> dynamicsCommentsPkUsecaseProvider) {
    return new DynamicsCommentsPkPresenter_Factory(dynamicsCommentsPkUsecaseProvider);
  }

  public static DynamicsCommentsPkPresenter newDynamicsCommentsPkPresenter(
      DynamicsCommentsPkUsecase dynamicsCommentsPkUsecase) {
    return new DynamicsCommentsPkPresenter(dynamicsCommentsPkUsecase);
  }
}
