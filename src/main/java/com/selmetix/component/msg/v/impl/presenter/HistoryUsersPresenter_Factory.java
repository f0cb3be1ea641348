/*
 * Dagger factory that builds HistoryUsersPresenter objects. get() delegates to provideInstance(),
 * which asks the stored provider for a HistoryUsersUsecase and constructs a new presenter on each
 * call. create() wraps a provider in a factory, and newHistoryUsersPresenter() takes a use case
 * the caller already holds.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.HistoryUsersUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryUsersPresenter_Factory
    implements Factory<HistoryUsersPresenter> {
  /**
   * Asked anew for each presenter, so how the use case is shared is up to the provider's binding.
   */
  private final Provider<HistoryUsersUsecase> historyUsersUsecaseProvider;

  public HistoryUsersPresenter_Factory(
      Provider<HistoryUsersUsecase> historyUsersUsecaseProvider) {
    this.historyUsersUsecaseProvider = historyUsersUsecaseProvider;
  }

  @Override
  public HistoryUsersPresenter get() {
    return provideInstance(historyUsersUsecaseProvider);
  }

  public static HistoryUsersPresenter provideInstance(
      Provider<HistoryUsersUsecase> historyUsersUsecaseProvider) {
    return new HistoryUsersPresenter(historyUsersUsecaseProvider.get());
  }

  public static HistoryUsersPresenter_Factory create(
      Provider<HistoryUsersUsecase> historyUsersUsecaseProvider) {
    return new HistoryUsersPresenter_Factory(historyUsersUsecaseProvider);
  }

  /**
   * Builds the presenter directly, without a provider.
   */
  public static HistoryUsersPresenter newHistoryUsersPresenter(
      HistoryUsersUsecase historyUsersUsecase) {
    return new HistoryUsersPresenter(historyUsersUsecase);
  }
}
