/*
 * Dagger factory whose get() delegates to the static provideInstance, which pulls a usecase from
 * the stored provider and builds a new presenter per call.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.DayPicUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayPicPresenter_Factory implements Factory<DayPicPresenter> {
  private final Provider<DayPicUsecase> dayPicUsecaseProvider;

  public DayPicPresenter_Factory(Provider<DayPicUsecase> dayPicUsecaseProvider) {
    this.dayPicUsecaseProvider = dayPicUsecaseProvider;
  }

  @Override
  public DayPicPresenter get() {
    return provideInstance(dayPicUsecaseProvider);
  }

  /**
   * Calls the provider every time, so repeated builds may or may not share a usecase, depending on
   * its binding.
   */
  public static DayPicPresenter provideInstance(Provider<DayPicUsecase> dayPicUsecaseProvider) {
    return new DayPicPresenter(dayPicUsecaseProvider.get());
  }

  public static DayPicPresenter_Factory create(Provider<DayPicUsecase> dayPicUsecaseProvider) {
    return new DayPicPresenter_Factory(dayPicUsecaseProvider);
  }

  public static DayPicPresenter newDayPicPresenter(DayPicUsecase dayPicUsecase) {
    return new DayPicPresenter(dayPicUsecase);
  }
}
