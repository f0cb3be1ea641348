/*
 * Supplies GetGiftsPresenter instances for Dagger from a Provider of GetGiftsUsecase. get()
 * delegates to provideInstance, which asks the provider for a usecase and builds a new presenter.
 * create wraps a provider in a factory, and newGetGiftsPresenter builds a presenter straight from
 * a usecase.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.component.msg.layout.usecase.GetGiftsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGiftsPresenter_Factory implements Factory<GetGiftsPresenter> {
  private final Provider<GetGiftsUsecase> getGiftsUsecaseProvider;

  public GetGiftsPresenter_Factory(Provider<GetGiftsUsecase> getGiftsUsecaseProvider) {
    this.getGiftsUsecaseProvider = getGiftsUsecaseProvider;
  }

  @Override
  public GetGiftsPresenter get() {
    return provideInstance(getGiftsUsecaseProvider);
  }

  public static GetGiftsPresenter provideInstance(Provider<GetGiftsUsecase> getGiftsUsecaseProvider) {
    // There is no caching, so every call constructs a fresh presenter.
    return new GetGiftsPresenter(getGiftsUsecaseProvider.get());
  }

  public static GetGiftsPresenter_Factory create(Provider<GetGiftsUsecase> getGiftsUsecaseProvider) {
    return new GetGiftsPresenter_Factory(getGiftsUsecaseProvider);
  }

  public static GetGiftsPresenter newGetGiftsPresenter(GetGiftsUsecase getGiftsUsecase) {
    return new GetGiftsPresenter(getGiftsUsecase);
  }
}
