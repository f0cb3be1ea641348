/*
 * Dagger Factory for AgreeFriendRequestTaskPresenter that holds a Provider of the use case. get
 * and provideInstance resolve the provider at call time, while newAgreeFriendRequestTaskPresenter
 * takes a use case that is already resolved.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.AgreeFriendRequestTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreeFriendRequestTaskPresenter_Factory
    implements Factory<AgreeFriendRequestTaskPresenter> {
  /**
   * Final and set once in the constructor, so the same provider serves every get call.
   */
  private final Provider<AgreeFriendRequestTaskUsecase> agreeFriendRequestTaskUsecaseProvider;

  public AgreeFriendRequestTaskPresenter_Factory(
      Provider<AgreeFriendRequestTaskUsecase> agreeFriendRequestTaskUsecaseProvider) {
    this.agreeFriendRequestTaskUsecaseProvider = agreeFriendRequestTaskUsecaseProvider;
  }

  @Override
  public AgreeFriendRequestTaskPresenter get() {
    // Delegates to the static path so both routes build the presenter the same way.
    return provideInstance(agreeFriendRequestTaskUsecaseProvider);
  }

  public static AgreeFriendRequestTaskPresenter provideInstance(
      Provider<AgreeFriendRequestTaskUsecase> agreeFriendRequestTaskUsecaseProvider) {
    return new AgreeFriendRequestTaskPresenter(agreeFriendRequestTaskUsecaseProvider.get());
  }

  public static AgreeFriendRequestTaskPresenter_Factory create(
      Provider<AgreeFriendRequestTaskUsecase> agreeFriendRequestTaskUsecaseProvider) {
    return new AgreeFriendRequestTaskPresenter_Factory(agreeFriendRequestTaskUsecaseProvider);
  }

  public static AgreeFriendRequestTaskPresenter newAgreeFriendRequestTaskPresenter(
      AgreeFriendRequestTaskUsecase useCase) {
    // No provider lookup happens here; the caller is responsible for obtaining the use case.
    return new AgreeFriendRequestTaskPresenter(useCase);
  }
}
