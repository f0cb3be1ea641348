/*
 * Creates TaDynamicPresenter objects for Dagger. The factory keeps a Provider of TaDynamicUsecase,
 * get() forwards it to the static provideInstance, and that method fetches one usecase and calls
 * the constructor. create() builds the factory from a provider, and newTaDynamicPresenter
 * constructs directly from a usecase.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.TaDynamicUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaDynamicPresenter_Factory implements Factory<TaDynamicPresenter> {
  private final Provider<TaDynamicUsecase> taDynamicUsecaseProvider;

  public TaDynamicPresenter_Factory(Provider<TaDynamicUsecase> taDynamicUsecaseProvider) {
    this.taDynamicUsecaseProvider = taDynamicUsecaseProvider;
  }

  @Override
  public TaDynamicPresenter get() {
    return provideInstance(taDynamicUsecaseProvider);
  }

  public static TaDynamicPresenter provideInstance(
      Provider<TaDynamicUsecase> taDynamicUsecaseProvider) {
    // A usecase is requested for each presenter built and is never cached in the factory.
    return new TaDynamicPresenter(taDynamicUsecaseProvider.get());
  }

  public static TaDynamicPresenter_Factory create(
      Provider<TaDynamicUsecase> taDynamicUsecaseProvider) {
    return new TaDynamicPresenter_Factory(taDynamicUsecaseProvider);
  }

  public static TaDynamicPresenter newTaDynamicPresenter(TaDynamicUsecase taDynamicUsecase) {
    return new TaDynamicPresenter(taDynamicUsecase);
  }
}
