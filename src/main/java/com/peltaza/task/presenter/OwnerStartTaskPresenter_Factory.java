/*
 * Dagger factory for OwnerStartTaskPresenter. get and provideInstance take a usecase from the
 * provider on each call and wrap it in a new presenter. create wraps a provider in a factory, and
 * newOwnerStartTaskPresenter builds a presenter from a usecase that is already resolved.
 */
package com.peltaza.task.presenter;

import com.peltaza.task.usecase.OwnerStartTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnerStartTaskPresenter_Factory implements Factory<OwnerStartTaskPresenter> {
  private final Provider<OwnerStartTaskUsecase> ownerStartTaskUsecaseProvider;

  public OwnerStartTaskPresenter_Factory(
      Provider<OwnerStartTaskUsecase> ownerStartTaskUsecaseProvider) {
    this.ownerStartTaskUsecaseProvider = ownerStartTaskUsecaseProvider;
  }

  @Override
  public OwnerStartTaskPresenter get() {
    // Delegates to the static path, so the instance route and the static route build presenters
    // the same way, each with its own provider lookup.
    return provideInstance(ownerStartTaskUsecaseProvider);
  }

  public static OwnerStartTaskPresenter provideInstance(
      Provider<OwnerStartTaskUsecase> ownerStartTaskUsecaseProvider) {
    return new OwnerStartTaskPresenter(ownerStartTaskUsecaseProvider.get());
  }

  public static OwnerStartTaskPresenter_Factory create(
      Provider<OwnerStartTaskUsecase> ownerStartTaskUsecaseProvider) {
    return new OwnerStartTaskPresenter_Factory(ownerStartTaskUsecaseProvider);
  }

  public static OwnerStartTaskPresenter newOwnerStartTaskPresenter(
      OwnerStartTaskUsecase ownerStartTaskUsecase) {
    return new OwnerStartTaskPresenter(ownerStartTaskUsecase);
  }
}
