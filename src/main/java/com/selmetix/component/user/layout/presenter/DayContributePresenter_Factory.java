/*
 * Dagger factory for the presenter. get() passes the held provider to provideInstance, which
 * fetches one usecase and calls the constructor, giving a new presenter on each request.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.DayContributeUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayContributePresenter_Factory implements Factory<DayContributePresenter> {
  /**
   * Final and set once, so the factory never replaces its source of usecases.
   */
  private final Provider<DayContributeUsecase> dayContributeUsecaseProvider;

  public DayContributePresenter_Factory(Provider<DayContributeUsecase> dayContributeUsecaseProvider) {
    this.dayContributeUsecaseProvider = dayContributeUsecaseProvider;
  }

  @Override
  public DayContributePresenter get() {
    return provideInstance(dayContributeUsecaseProvider);
  }

  public static DayContributePresenter provideInstance(Provider<DayContributeUsecase> dayContributeUsecaseProvider) {
    return new DayContributePresenter(dayContributeUsecaseProvider.get());
  }

  /**
   * Creating the factory does not touch the provider; the first usecase is fetched only on get().
   */
  public static DayContributePresenter_Factory create(Provider<DayContributeUsecase> dayContributeUsecaseProvider) {
    return new DayContributePresenter_Factory(dayContributeUsecaseProvider);
  }

  public static DayContributePresenter newDayContributePresenter(DayContributeUsecase dayContributeUsecase) {
    return new DayContributePresenter(dayContributeUsecase);
  }
}
