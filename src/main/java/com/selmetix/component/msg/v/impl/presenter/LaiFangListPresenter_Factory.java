/*
 * Dagger factory for LaiFangListPresenter. get() passes through to provideInstance(), which asks
 * the stored provider for a LaiFangListUsecase and constructs a new presenter on each call.
 * create() wraps a provider in a factory, and newLaiFangListPresenter() accepts a use case the
 * caller already holds.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.LaiFangListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaiFangListPresenter_Factory
    implements Factory<LaiFangListPresenter> {
  /**
   * Consulted for every presenter built; nothing is cached here.
   */
  private final Provider<LaiFangListUsecase> laiFangListUsecaseProvider;

  public LaiFangListPresenter_Factory(
      Provider<LaiFangListUsecase> laiFangListUsecaseProvider) {
    this.laiFangListUsecaseProvider = laiFangListUsecaseProvider;
  }

  @Override
  public LaiFangListPresenter get() {
    return provideInstance(laiFangListUsecaseProvider);
  }

  public static LaiFangListPresenter provideInstance(
      Provider<LaiFangListUsecase> laiFangListUsecaseProvider) {
    return new LaiFangListPresenter(laiFangListUsecaseProvider.get());
  }

  public static LaiFangListPresenter_Factory create(
      Provider<LaiFangListUsecase> laiFangListUsecaseProvider) {
    return new LaiFangListPresenter_Factory(laiFangListUsecaseProvider);
  }

  public static LaiFangListPresenter newLaiFangListPresenter(
      LaiFangListUsecase laiFangListUsecase) {
    return new LaiFangListPresenter(laiFangListUsecase);
  }
}
