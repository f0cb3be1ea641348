/*
 * Dagger factory for DynamicCommentListPresenter. It holds a provider of the use case and builds a
 * new presenter from it on each request, and its static helpers build either the factory or a
 * presenter directly.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.DynamicCommentListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicCommentListPresenter_Factory implements Factory<DynamicCommentListPresenter> {
  private final Provider<DynamicCommentListUsecase> dynamicCommentListUsecaseProvider;

  public DynamicCommentListPresenter_Factory(Provider<DynamicCommentListUsecase> dynamicCommentListUsecaseProvider) {
    this.dynamicCommentListUsecaseProvider = dynamicCommentListUsecaseProvider;
  }

  @Override
  public DynamicCommentListPresenter get() {
    // Delegates to provideInstance, so every call returns a new presenter.
    return provideInstance(dynamicCommentListUsecaseProvider);
  }

  public static DynamicCommentListPresenter provideInstance(Provider<DynamicCommentListUsecase> dynamicCommentListUsecaseProvider) {
    // The provider is asked for a use case here, once per presenter built; whether that use case
    // is shared between presenters depends on the provider.
    return new DynamicCommentListPresenter(dynamicCommentListUsecaseProvider.get());
  }

  public static DynamicCommentListPresenter_Factory create(Provider<DynamicCommentListUsecase> dynamicCommentListUsecaseProvider) {
    return new DynamicCommentListPresenter_Factory(dynamicCommentListUsecaseProvider);
  }

  /**
   * Skips the provider and wraps the given use case.
   */
  public static DynamicCommentListPresenter newDynamicCommentListPresenter(DynamicCommentListUsecase dynamicCommentListUsecase) {
    return new DynamicCommentListPresenter(dynamicCommentListUsecase);
  }
}
