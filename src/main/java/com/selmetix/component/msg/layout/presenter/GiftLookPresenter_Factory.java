/*
 * Produces GiftLookPresenter objects for Dagger from a Provider of GiftLookUsecase. get() calls
 * provideInstance, which fetches a usecase from the provider and returns a newly built presenter.
 * create wraps a provider in a factory, and newGiftLookPresenter builds one directly from a given
 * usecase.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.component.msg.layout.usecase.GiftLookUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftLookPresenter_Factory implements Factory<GiftLookPresenter> {
  private final Provider<GiftLookUsecase> giftLookUsecaseProvider;

  public GiftLookPresenter_Factory(Provider<GiftLookUsecase> giftLookUsecaseProvider) {
    this.giftLookUsecaseProvider = giftLookUsecaseProvider;
  }

  @Override
  public GiftLookPresenter get() {
    return provideInstance(giftLookUsecaseProvider);
  }

  public static GiftLookPresenter provideInstance(Provider<GiftLookUsecase> giftLookUsecaseProvider) {
    // Every call builds a new presenter; nothing is stored between calls.
    return new GiftLookPresenter(giftLookUsecaseProvider.get());
  }

  public static GiftLookPresenter_Factory create(
      Provider<GiftLookUsecase> giftLookUsecaseProvider) {
    return new GiftLookPresenter_Factory(giftLookUsecaseProvider);
  }

  public static GiftLookPresenter newGiftLookPresenter(GiftLookUsecase giftLookUsecase) {
    return new GiftLookPresenter(giftLookUsecase);
  }
}
