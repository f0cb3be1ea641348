/*
 * Dagger Factory that turns a Provider of BannerEventTaskUsecase into BannerEventTaskPresenter
 * instances. Its static helpers build a presenter with or without going through the provider.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.BannerEventTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerEventTaskPresenter_Factory
    implements Factory<BannerEventTaskPresenter> {
  private final Provider<BannerEventTaskUsecase> bannerEventTaskUsecaseProvider;

  public BannerEventTaskPresenter_Factory(
      Provider<BannerEventTaskUsecase> bannerEventTaskUsecaseProvider) {
    this.bannerEventTaskUsecaseProvider = bannerEventTaskUsecaseProvider;
  }

  @Override
  public BannerEventTaskPresenter get() {
    // Returns a new presenter per call, fetching the use case from the provider each time.
    return provideInstance(bannerEventTaskUsecaseProvider);
  }

  public static BannerEventTaskPresenter provideInstance(
      Provider<BannerEventTaskUsecase> bannerEventTaskUsecaseProvider) {
    return new BannerEventTaskPresenter(bannerEventTaskUsecaseProvider.get());
  }

  public static BannerEventTaskPresenter_Factory create(
      Provider<BannerEventTaskUsecase> bannerEventTaskUsecaseProvider) {
    // Wraps the provider without calling it, leaving resolution to get.
    return new BannerEventTaskPresenter_Factory(bannerEventTaskUsecaseProvider);
  }

  /**
   * For callers that already hold a use case.
   */
  public static BannerEventTaskPresenter newBannerEventTaskPresenter(
      BannerEventTaskUsecase useCase) {
    return new BannerEventTaskPresenter(useCase);
  }
}
