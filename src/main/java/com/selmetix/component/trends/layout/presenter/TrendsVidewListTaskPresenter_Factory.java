/*
 * Supplies TrendsVidewListTaskPresenter instances from a Provider of TrendsVidewListTaskUsecase.
 * get() delegates to provideInstance, which resolves one usecase and wraps it in a new presenter
 * on every call. create() only stores a provider, and newTrendsVidewListTaskPresenter() builds
 * from a usecase that is already resolved.
 */
package com.selmetix.component.trends.layout.presenter;

import com.selmetix.component.trends.layout.usecase.TrendsVidewListTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsVidewListTaskPresenter_Factory implements Factory<TrendsVidewListTaskPresenter> {
  /**
   * Final and assigned once. It is consulted each time get() builds a presenter, and never when
   * the factory is created.
   */
  private final Provider<TrendsVidewListTaskUsecase> trendsVidewListTaskUsecaseProvider;

  public TrendsVidewListTaskPresenter_Factory(
      Provider<TrendsVidewListTaskUsecase> trendsVidewListTaskUsecaseProvider) {
    this.trendsVidewListTaskUsecaseProvider = trendsVidewListTaskUsecaseProvider;
  }

  @Override
  public TrendsVidewListTaskPresenter get() {
    return provideInstance(trendsVidewListTaskUsecaseProvider);
  }

  public static TrendsVidewListTaskPresenter provideInstance(
      Provider<TrendsVidewListTaskUsecase> trendsVidewListTaskUsecaseProvider) {
    // One usecase is requested per presenter. Whether repeated calls return the same usecase is up
    // to the provider, not this factory.
    return new TrendsVidewListTaskPresenter(trendsVidewListTaskUsecaseProvider.get());
  }

  public static TrendsVidewListTaskPresenter_Factory create(
      Provider<TrendsVidewListTaskUsecase> trendsVidewListTaskUsecaseProvider) {
    return new TrendsVidewListTaskPresenter_Factory(trendsVidewListTaskUsecaseProvider);
  }

  public static TrendsVidewListTaskPresenter newTrendsVidewListTaskPresenter(
      TrendsVidewListTaskUsecase trendsVidewListTaskUsecase) {
    return new TrendsVidewListTaskPresenter(trendsVidewListTaskUsecase);
  }
}
