/*
 * Supplies DynamicsCommentStepPresenter instances through Dagger's Factory interface. The stored
 * provider of DynamicsCommentStepUsecase is the only input. get() calls provideInstance, which
 * takes one usecase from the provider and passes it to the presenter constructor. create() builds
 * a factory for a given provider. newDynamicsCommentStepPresenter builds a presenter from an
 * already resolved usecase without touching any provider.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsCommentStepUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsCommentStepPresenter_Factory implements Factory<DynamicsCommentStepPresenter> {
  private final Provider<DynamicsCommentStepUsecase> dynamicsCommentStepUsecaseProvider;

  public DynamicsCommentStepPresenter_Factory(
      Provider<DynamicsCommentStepUsecase> dynamicsCommentStepUsecaseProvider) {
    this.dynamicsCommentStepUsecaseProvider = dynamicsCommentStepUsecaseProvider;
  }

  @Override
  public DynamicsCommentStepPresenter get() {
    // No instance is kept between calls. Each get() yields a distinct presenter and triggers a
    // fresh provider lookup.
    return provideInstance(dynamicsCommentStepUsecaseProvider);
  }

  public static DynamicsCommentStepPresenter provideInstance(
      Provider<DynamicsCommentStepUsecase> dynamicsCommentStepUsecaseProvider) {
    return new DynamicsCommentStepPresenter(dynamicsCommentStepUsecaseProvider.get());
  }

  public static DynamicsCommentStepPresenter_Factory create(
      Provider<DynamicsCommentStepUsecase> dynamicsCommentStepUsecaseProvider) {
    return new DynamicsCommentStepPresenter_Factory(dynamicsCommentStepUsecaseProvider);
  }

  public static DynamicsCommentStepPresenter newDynamicsCommentStepPresenter(
      DynamicsCommentStepUsecase dynamicsCommentStepUsecase) {
    return new DynamicsCommentStepPresenter(dynamicsCommentStepUsecase);
  }
}
