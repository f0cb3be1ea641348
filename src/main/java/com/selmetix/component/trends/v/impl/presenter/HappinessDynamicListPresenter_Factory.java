/*
 * Dagger factory for HappinessDynamicListPresenter. It stores a provider of the list use case, and
 * each get() pulls one use case from it and returns a new presenter; the static methods build the
 * factory or a presenter without going through get().
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.HappinessDynamicListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HappinessDynamicListPresenter_Factory implements Factory<HappinessDynamicListPresenter> {
  private final Provider<HappinessDynamicListUsecase> happinessDynamicListUsecaseProvider;

  public HappinessDynamicListPresenter_Factory(Provider<HappinessDynamicListUsecase> happinessDynamicListUsecaseProvider) {
    this.happinessDynamicListUsecaseProvider = happinessDynamicListUsecaseProvider;
  }

  @Override
  public HappinessDynamicListPresenter get() {
    // No caching: two calls return two distinct presenters.
    return provideInstance(happinessDynamicListUsecaseProvider);
  }

  public static HappinessDynamicListPresenter provideInstance(Provider<HappinessDynamicListUsecase> happinessDynamicListUsecaseProvider) {
    return new HappinessDynamicListPresenter(happinessDynamicListUsecaseProvider.get());
  }

  public static HappinessDynamicListPresenter_Factory create(Provider<HappinessDynamicListUsecase> happinessDynamicListUsecaseProvider) {
    return new HappinessDynamicListPresenter_Factory(happinessDynamicListUsecaseProvider);
  }

  /**
   * Takes the use case itself, so the provider is bypassed.
   */
  public static HappinessDynamicListPresenter newHappinessDynamicListPresenter(HappinessDynamicListUsecase happinessDynamicListUsecase) {
    return new HappinessDynamicListPresenter(happinessDynamicListUsecase);
  }
}
