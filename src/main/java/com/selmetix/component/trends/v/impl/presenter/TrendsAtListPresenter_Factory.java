/*
 * Supplies TrendsAtListPresenter instances behind Dagger's Factory interface. The instance keeps a
 * Provider of TrendsAtListUsecase, and get() passes it to the static provideInstance, which pulls
 * one usecase and constructs the presenter. create() wraps a provider in a new factory, and
 * newTrendsAtListPresenter builds directly from a usecase already at hand.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.TrendsAtListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsAtListPresenter_Factory implements Factory<TrendsAtListPresenter> {
  private final Provider<TrendsAtListUsecase> trendsAtListUsecaseProvider;

  public TrendsAtListPresenter_Factory(Provider<TrendsAtListUsecase> trendsAtListUsecaseProvider) {
    this.trendsAtListUsecaseProvider = trendsAtListUsecaseProvider;
  }

  @Override
  public TrendsAtListPresenter get() {
    return provideInstance(trendsAtListUsecaseProvider);
  }

  public static TrendsAtListPresenter provideInstance(
      Provider<TrendsAtListUsecase> trendsAtListUsecaseProvider) {
    // Makes one provider call per presenter; the factory keeps no usecase of its own.
    return new TrendsAtListPresenter(trendsAtListUsecaseProvider.get());
  }

  public static TrendsAtListPresenter_Factory create(
      Provider<TrendsAtListUsecase> trendsAtListUsecaseProvider) {
    return new TrendsAtListPresenter_Factory(trendsAtListUsecaseProvider);
  }

  public static TrendsAtListPresenter newTrendsAtListPresenter(
      TrendsAtListUsecase trendsAtListUsecase) {
    return new TrendsAtListPresenter(trendsAtListUsecase);
  }
}
