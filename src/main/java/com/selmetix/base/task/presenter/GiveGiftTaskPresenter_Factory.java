/*
 * Dagger factory that turns a GiveGiftTaskUsecase provider into GiveGiftTaskPresenter instances,
 * one new presenter per get().
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GiveGiftTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiveGiftTaskPresenter_Factory implements Factory<GiveGiftTaskPresenter> {
  private final Provider<GiveGiftTaskUsecase> giveGiftTaskUsecaseProvider;

  public GiveGiftTaskPresenter_Factory(
      Provider<GiveGiftTaskUsecase> giveGiftTaskUsecaseProvider) {
    this.giveGiftTaskUsecaseProvider = giveGiftTaskUsecaseProvider;
  }

  @Override
  public GiveGiftTaskPresenter get() {
    // Returns a new presenter on every call, built by the static provideInstance.
    return provideInstance(giveGiftTaskUsecaseProvider);
  }

  public static GiveGiftTaskPresenter provideInstance(
      Provider<GiveGiftTaskUsecase> giveGiftTaskUsecaseProvider) {
    // The usecase is fetched when the presenter is constructed, not later when a view attaches.
    return new GiveGiftTaskPresenter(giveGiftTaskUsecaseProvider.get());
  }

  public static GiveGiftTaskPresenter_Factory create(
      Provider<GiveGiftTaskUsecase> giveGiftTaskUsecaseProvider) {
    return new GiveGiftTaskPresenter_Factory(giveGiftTaskUsecaseProvider);
  }

  /**
   * Lets callers that already own a usecase build a presenter without any provider.
   */
  public static GiveGiftTaskPresenter newGiveGiftTaskPresenter(GiveGiftTaskUsecase giveGiftTaskUsecase) {
    return new GiveGiftTaskPresenter(giveGiftTaskUsecase);
  }
}
