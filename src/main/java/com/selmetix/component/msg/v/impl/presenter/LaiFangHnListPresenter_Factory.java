/*
 * Dagger factory for LaiFangHnListPresenter. get() and provideInstance() fetch a
 * LaiFangHnListUsecase from the stored provider on every call and return a newly built presenter.
 * create() wraps a provider in a factory, and newLaiFangHnListPresenter() builds a presenter from
 * a use case the caller already holds.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.LaiFangHnListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaiFangHnListPresenter_Factory
    implements Factory<LaiFangHnListPresenter> {
  /**
   * Read once per presenter; the factory keeps no instance of its own.
   */
  private final Provider<LaiFangHnListUsecase> laiFangHnListUsecaseProvider;

  public LaiFangHnListPresenter_Factory(
      Provider<LaiFangHnListUsecase> laiFangHnListUsecaseProvider) {
    this.laiFangHnListUsecaseProvider = laiFangHnListUsecaseProvider;
  }

  @Override
  public LaiFangHnListPresenter get() {
    return provideInstance(laiFangHnListUsecaseProvider);
  }

  public static LaiFangHnListPresenter provideInstance(
      Provider<LaiFangHnListUsecase> laiFangHnListUsecaseProvider) {
    return new LaiFangHnListPresenter(laiFangHnListUsecaseProvider.get());
  }

  public static LaiFangHnListPresenter_Factory create(
      Provider<LaiFangHnListUsecase> laiFangHnListUsecaseProvider) {
    return new LaiFangHnListPresenter_Factory(laiFangHnListUsecaseProvider);
  }

  /**
   * Skips the provider and uses the given use case directly.
   */
  public static LaiFangHnListPresenter newLaiFangHnListPresenter(
      LaiFangHnListUsecase laiFangHnListUsecase) {
    return new LaiFangHnListPresenter(laiFangHnListUsecase);
  }
}
