/*
 * Dagger factory in which create() stores a provider. Each get() calls provideInstance, which
 * pulls one usecase from that provider and constructs a new presenter with it.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.HuoDongDialogUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuoDongDialogPresenter_Factory implements Factory<HuoDongDialogPresenter> {
  private final Provider<HuoDongDialogUsecase> huoDongDialogUsecaseProvider;

  public HuoDongDialogPresenter_Factory(Provider<HuoDongDialogUsecase> huoDongDialogUsecaseProvider) {
    this.huoDongDialogUsecaseProvider = huoDongDialogUsecaseProvider;
  }

  @Override
  public HuoDongDialogPresenter get() {
    return provideInstance(huoDongDialogUsecaseProvider);
  }

  /**
   * Static, so it can build a presenter from any provider passed in, not only the one this factory
   * holds.
   */
  public static HuoDongDialogPresenter provideInstance(Provider<HuoDongDialogUsecase> huoDongDialogUsecaseProvider) {
    return new HuoDongDialogPresenter(huoDongDialogUsecaseProvider.get());
  }

  public static HuoDongDialogPresenter_Factory create(
      Provider<HuoDongDialogUsecase> huoDongDialogUsecaseProvider) {
    return new HuoDongDialogPresenter_Factory(huoDongDialogUsecaseProvider);
  }

  /**
   * Constructs from a usecase already obtained, without consulting a provider.
   */
  public static HuoDongDialogPresenter newHuoDongDialogPresenter(
      HuoDongDialogUsecase huoDongDialogUsecase) {
    return new HuoDongDialogPresenter(huoDongDialogUsecase);
  }
}
