/*
 * Dagger factory for FanListPresenter. get() and provideInstance() fetch a FanListUsecase from the
 * stored provider on each call and construct a new presenter with it. create() wraps a provider in
 * a factory, and newFanListPresenter() builds a presenter from a use case the caller already
 * holds.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.FanListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanListPresenter_Factory implements Factory<FanListPresenter> {
  /**
   * Consulted once for every presenter built; nothing is cached.
   */
  private final Provider<FanListUsecase> fanListUsecaseProvider;

  public FanListPresenter_Factory(Provider<FanListUsecase> fanListUsecaseProvider) {
    this.fanListUsecaseProvider = fanListUsecaseProvider;
  }

  @Override
  public FanListPresenter get() {
    return provideInstance(fanListUsecaseProvider);
  }

  public static FanListPresenter provideInstance(
      Provider<FanListUsecase> fanListUsecaseProvider) {
    return new FanListPresenter(fanListUsecaseProvider.get());
  }

  public static FanListPresenter_Factory create(
      Provider<FanListUsecase> fanListUsecaseProvider) {
    return new FanListPresenter_Factory(fanListUsecaseProvider);
  }

  public static FanListPresenter newFanListPresenter(FanListUsecase fanListUsecase) {
    return new FanListPresenter(fanListUsecase);
  }
}
