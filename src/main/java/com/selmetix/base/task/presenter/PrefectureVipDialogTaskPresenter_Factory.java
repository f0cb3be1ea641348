/*
 * Builds PrefectureVipDialogTaskPresenter instances for Dagger from a provider of
 * PrefectureVipDialogTaskUsecase. get() delegates to the static provideInstance, which asks the
 * provider for a usecase and passes it to the presenter constructor. create wraps a provider in a
 * new factory, and newPrefectureVipDialogTaskPresenter skips the provider for a usecase already in
 * hand.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.PrefectureVipDialogTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureVipDialogTaskPresenter_Factory
    implements Factory<PrefectureVipDialogTaskPresenter> {
  /**
   * Held for the factory's lifetime and queried once per presenter built, so whether presenters
   * share a usecase is decided by this provider, not here.
   */
  private final Provider<PrefectureVipDialogTaskUsecase> prefectureVipDialogTaskUsecaseProvider;

  public PrefectureVipDialogTaskPresenter_Factory(
      Provider<PrefectureVipDialogTaskUsecase> prefectureVipDialogTaskUsecaseProvider) {
    this.prefectureVipDialogTaskUsecaseProvider = prefectureVipDialogTaskUsecaseProvider;
  }

  /**
   * Nothing is cached: each call returns a new presenter.
   */
  @Override
  public PrefectureVipDialogTaskPresenter get() {
    return provideInstance(prefectureVipDialogTaskUsecaseProvider);
  }

  public static PrefectureVipDialogTaskPresenter provideInstance(
      Provider<PrefectureVipDialogTaskUsecase> prefectureVipDialogTaskUsecaseProvider) {
    return new PrefectureVipDialogTaskPresenter(prefectureVipDialogTaskUsecaseProvider.get());
  }

  public static PrefectureVipDialogTaskPresenter_Factory create(
      Provider<PrefectureVipDialogTaskUsecase> prefectureVipDialogTaskUsecaseProvider) {
    return new PrefectureVipDialogTaskPresenter_Factory(prefectureVipDialogTaskUsecaseProvider);
  }

  public static PrefectureVipDialogTaskPresenter newPrefectureVipDialogTaskPresenter(
      PrefectureVipDialogTaskUsecase prefectureVipDialogTaskUsecase) {
    return new PrefectureVipDialogTaskPresenter(prefectureVipDialogTaskUsecase);
  }
}
