/*
 * Dagger factory for OfflineListPresenter. Each get() asks the stored provider for a use case and
 * constructs a new presenter around it, while the static helpers either wrap a provider in a
 * factory or build a presenter straight from a use case.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.OfflineListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineListPresenter_Factory implements Factory<OfflineListPresenter> {
  private final Provider<OfflineListUsecase> offlineListUsecaseProvider;

  public OfflineListPresenter_Factory(Provider<OfflineListUsecase> offlineListUsecaseProvider) {
    this.offlineListUsecaseProvider = offlineListUsecaseProvider;
  }

  @Override
  public OfflineListPresenter get() {
    return provideInstance(offlineListUsecaseProvider);
  }

  public static OfflineListPresenter provideInstance(Provider<OfflineListUsecase> offlineListUsecaseProvider) {
    // Makes one provider call per presenter built.
    return new OfflineListPresenter(offlineListUsecaseProvider.get());
  }

  public static OfflineListPresenter_Factory create(Provider<OfflineListUsecase> offlineListUsecaseProvider) {
    // Wraps the provider without calling it.
    return new OfflineListPresenter_Factory(offlineListUsecaseProvider);
  }

  public static OfflineListPresenter newOfflineListPresenter(OfflineListUsecase offlineListUsecase) {
    // Builds a presenter from an existing use case, skipping the provider.
    return new OfflineListPresenter(offlineListUsecase);
  }
}
