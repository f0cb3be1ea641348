/*
 * Builds PkDynamicPresenter objects behind Dagger's Factory interface. get() delegates to the
 * static provideInstance, which pulls a usecase from the stored Provider and passes it to the
 * constructor. create() wraps a provider in a factory, and newPkDynamicPresenter takes a ready
 * usecase.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.PkDynamicUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PkDynamicPresenter_Factory implements Factory<PkDynamicPresenter> {
  private final Provider<PkDynamicUsecase> pkDynamicUsecaseProvider;

  public PkDynamicPresenter_Factory(Provider<PkDynamicUsecase> pkDynamicUsecaseProvider) {
    this.pkDynamicUsecaseProvider = pkDynamicUsecaseProvider;
  }

  @Override
  public PkDynamicPresenter get() {
    return provideInstance(pkDynamicUsecaseProvider);
  }

  public static PkDynamicPresenter provideInstance(
      Provider<PkDynamicUsecase> pkDynamicUsecaseProvider) {
    // The provider is queried on every call, so whether presenters share a usecase depends on how
    // that provider is bound.
    return new PkDynamicPresenter(pkDynamicUsecaseProvider.get());
  }

  public static PkDynamicPresenter_Factory create(
      Provider<PkDynamicUsecase> pkDynamicUsecaseProvider) {
    return new PkDynamicPresenter_Factory(pkDynamicUsecaseProvider);
  }

  public static PkDynamicPresenter newPkDynamicPresenter(PkDynamicUsecase pkDynamicUsecase) {
    return new PkDynamicPresenter(pkDynamicUsecase);
  }
}
