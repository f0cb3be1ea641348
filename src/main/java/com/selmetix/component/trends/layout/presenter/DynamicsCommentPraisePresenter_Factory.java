/*
 * Builds DynamicsCommentPraisePresenter objects for Dagger. The factory keeps a provider of
 * DynamicsCommentPraiseUsecase, and each get() goes through the static provideInstance, which
 * pulls a usecase from that provider and passes it to the presenter's constructor. create() wraps
 * a provider in a new factory, while newDynamicsCommentPraisePresenter takes a ready usecase and
 * skips the provider.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.DynamicsCommentPraiseUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsCommentPraisePresenter_Factory implements Factory<DynamicsCommentPraisePresenter> {
  private final Provider<DynamicsCommentPraiseUsecase> dynamicsCommentPraiseUsecaseProvider;

  public DynamicsCommentPraisePresenter_Factory(
      Provider<DynamicsCommentPraiseUsecase> dynamicsCommentPraiseUsecaseProvider) {
    this.dynamicsCommentPraiseUsecaseProvider = dynamicsCommentPraiseUsecaseProvider;
  }

  @Override
  public DynamicsCommentPraisePresenter get() {
    // Nothing is cached: every call builds a new presenter and asks the provider again, so any
    // sharing of the usecase depends only on the provider's scope.
    return provideInstance(dynamicsCommentPraiseUsecaseProvider);
  }

  public static DynamicsCommentPraisePresenter provideInstance(
      Provider<DynamicsCommentPraiseUsecase> dynamicsCommentPraiseUsecaseProvider) {
    return new DynamicsCommentPraisePresenter(dynamicsCommentPraiseUsecaseProvider.get());
  }

  public static DynamicsCommentPraisePresenter_Factory create(
      Provider<DynamicsCommentPraiseUsecase> dynamicsCommentPraiseUsecaseProvider) {
    return new DynamicsCommentPraisePresenter_Factory(dynamicsCommentPraiseUsecaseProvider);
  }

  public static DynamicsCommentPraisePresenter newDynamicsCommentPraisePresenter(
      DynamicsCommentPraiseUsecase dynamicsCommentPraiseUsecase) {
    return new DynamicsCommentPraisePresenter(dynamicsCommentPraiseUsecase);
  }
}
