/*
 * Dagger factory building UCoinPayTaskPresenter from a provider of UCoinPayTaskUsecase. get() goes
 * through the static provideInstance, which fetches one usecase per presenter. create wraps a
 * provider, and newUCoinPayTaskPresenter skips it for a usecase already in hand.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.UCoinPayTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCoinPayTaskPresenter_Factory implements Factory<UCoinPayTaskPresenter> {
  private final Provider<UCoinPayTaskUsecase> uCoinPayTaskUsecaseProvider;

  public UCoinPayTaskPresenter_Factory(
      Provider<UCoinPayTaskUsecase> uCoinPayTaskUsecaseProvider) {
    this.uCoinPayTaskUsecaseProvider = uCoinPayTaskUsecaseProvider;
  }

  /**
   * Unscoped, so two calls yield two distinct presenters.
   */
  @Override
  public UCoinPayTaskPresenter get() {
    return provideInstance(uCoinPayTaskUsecaseProvider);
  }

  public static UCoinPayTaskPresenter provideInstance(
      Provider<UCoinPayTaskUsecase> uCoinPayTaskUsecaseProvider) {
    return new UCoinPayTaskPresenter(uCoinPayTaskUsecaseProvider.get());
  }

  public static UCoinPayTaskPresenter_Factory create(
      Provider<UCoinPayTaskUsecase> uCoinPayTaskUsecaseProvider) {
    return new UCoinPayTaskPresenter_Factory(uCoinPayTaskUsecaseProvider);
  }

  public static UCoinPayTaskPresenter newUCoinPayTaskPresenter(
      UCoinPayTaskUsecase uCoinPayTaskUsecase) {
    return new UCoinPayTaskPresenter(uCoinPayTaskUsecase);
  }
}
