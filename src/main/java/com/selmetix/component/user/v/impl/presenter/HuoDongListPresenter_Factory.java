/*
 * Supplies presenters to the dependency-injection graph: get() defers to provideInstance, which
 * asks the stored provider for a usecase and passes it to the injected constructor, while the
 * static helpers build factories or presenters directly.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.component.user.v.impl.usecase.HuoDongListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuoDongListPresenter_Factory
    implements Factory<HuoDongListPresenter> {
  /**
   * Kept for the factory's lifetime and queried once for each presenter built.
   */
  private final Provider<HuoDongListUsecase> huoDongListUsecaseProvider;

  public HuoDongListPresenter_Factory(Provider<HuoDongListUsecase> huoDongListUsecaseProvider) {
    this.huoDongListUsecaseProvider = huoDongListUsecaseProvider;
  }

  @Override
  public HuoDongListPresenter get() {
    // Every call builds a new presenter, because provideInstance always calls the constructor.
    return provideInstance(huoDongListUsecaseProvider);
  }

  /**
   * Whether presenters share one usecase depends only on what the provider returns from get().
   */
  public static HuoDongListPresenter provideInstance(Provider<HuoDongListUsecase> huoDongListUsecaseProvider) {
    return new HuoDongListPresenter(huoDongListUsecaseProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no usecase is made until get() runs.
   */
  public static HuoDongListPresenter_Factory create(Provider<HuoDongListUsecase> huoDongListUsecaseProvider) {
    return new HuoDongListPresenter_Factory(huoDongListUsecaseProvider);
  }

  /**
   * Skips the provider, for callers that already hold a usecase.
   */
  public static HuoDongListPresenter newHuoDongListPresenter(HuoDongListUsecase huoDongListUsecase) {
    return new HuoDongListPresenter(huoDongListUsecase);
  }
}
