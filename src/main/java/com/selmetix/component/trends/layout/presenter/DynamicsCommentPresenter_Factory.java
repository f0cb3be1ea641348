/*
 * Dagger factory for DynamicsCommentPresenter. It stores a provider of DynamicsCommentUsecase.
 * get() delegates to the static provideInstance, which resolves one usecase from the provider and
 * constructs the presenter with it. The static create() builds a factory around a provider, and
 * newDynamicsCommentPresenter constructs a presenter directly from a usecase the caller already
 * has.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsCommentUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsCommentPresenter_Factory implements Factory<DynamicsCommentPresenter> {
  private final Provider<DynamicsCommentUsecase> dynamicsCommentUsecaseProvider;

  public DynamicsCommentPresenter_Factory(
      Provider<DynamicsCommentUsecase> dynamicsCommentUsecaseProvider) {
    this.dynamicsCommentUsecaseProvider = dynamicsCommentUsecaseProvider;
  }

  @Override
  public DynamicsCommentPresenter get() {
    // Returns a new presenter on every call. The provider is queried each time, so whether two
    // presenters share a usecase depends on how that provider is scoped.
    return provideInstance(dynamicsCommentUsecaseProvider);
  }

  public static DynamicsCommentPresenter provideInstance(
      Provider<DynamicsCommentUsecase> dynamicsCommentUsecaseProvider) {
    return new DynamicsCommentPresenter(dynamicsCommentUsecaseProvider.get());
  }

  public static DynamicsCommentPresenter_Factory create(
      Provider<DynamicsCommentUsecase> dynamicsCommentUsecaseProvider) {
    return new DynamicsCommentPresenter_Factory(dynamicsCommentUsecaseProvider);
  }

  public static DynamicsCommentPresenter newDynamicsCommentPresenter(
      DynamicsCommentUsecase dynamicsCommentUsecase) {
    return new DynamicsCommentPresenter(dynamicsCommentUsecase);
  }
}
