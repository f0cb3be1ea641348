/*
 * Dagger factory in which get() routes the held provider through provideInstance. That method
 * takes a usecase and returns a newly constructed presenter, so nothing is cached.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.DayQrUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayQrPresenter_Factory implements Factory<DayQrPresenter> {
  private final Provider<DayQrUsecase> dayQrUsecaseProvider;

  public DayQrPresenter_Factory(Provider<DayQrUsecase> dayQrUsecaseProvider) {
    this.dayQrUsecaseProvider = dayQrUsecaseProvider;
  }

  @Override
  public DayQrPresenter get() {
    return provideInstance(dayQrUsecaseProvider);
  }

  public static DayQrPresenter provideInstance(Provider<DayQrUsecase> dayQrUsecaseProvider) {
    return new DayQrPresenter(dayQrUsecaseProvider.get());
  }

  public static DayQrPresenter_Factory create(Provider<DayQrUsecase> dayQrUsecaseProvider) {
    return new DayQrPresenter_Factory(dayQrUsecaseProvider);
  }

  /**
   * Bypasses the provider and constructs from the given usecase.
   */
  public static DayQrPresenter newDayQrPresenter(DayQrUsecase dayQrUsecase) {
    return new DayQrPresenter(dayQrUsecase);
  }
}
