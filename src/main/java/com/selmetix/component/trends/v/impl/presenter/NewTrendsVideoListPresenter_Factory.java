/*
 * Dagger factory for NewTrendsVideoListPresenter. The stored provider supplies one use case per
 * get(), which is handed to a new presenter; the static create and newNewTrendsVideoListPresenter
 * give the same results without a factory instance or without a provider.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.NewTrendsVideoListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTrendsVideoListPresenter_Factory implements Factory<NewTrendsVideoListPresenter> {
  private final Provider<NewTrendsVideoListUsecase> newTrendsVideoListUsecaseProvider;

  public NewTrendsVideoListPresenter_Factory(Provider<NewTrendsVideoListUsecase> newTrendsVideoListUsecaseProvider) {
    this.newTrendsVideoListUsecaseProvider = newTrendsVideoListUsecaseProvider;
  }

  @Override
  public NewTrendsVideoListPresenter get() {
    // Returns a new presenter on every call, so sharing one presenter is left to the caller.
    return provideInstance(newTrendsVideoListUsecaseProvider);
  }

  public static NewTrendsVideoListPresenter provideInstance(Provider<NewTrendsVideoListUsecase> newTrendsVideoListUsecaseProvider) {
    return new NewTrendsVideoListPresenter(newTrendsVideoListUsecaseProvider.get());
  }

  public static NewTrendsVideoListPresenter_Factory create(Provider<NewTrendsVideoListUsecase> newTrendsVideoListUsecaseProvider) {
    // Only stores the provider; no use case is requested yet.
    return new NewTrendsVideoListPresenter_Factory(newTrendsVideoListUsecaseProvider);
  }

  public static NewTrendsVideoListPresenter newNewTrendsVideoListPresenter(NewTrendsVideoListUsecase newTrendsVideoListUsecase) {
    return new NewTrendsVideoListPresenter(newTrendsVideoListUsecase);
  }
}
