/*
 * Produces PrefectureListPresenter objects for the injector: get() delegates to provideInstance,
 * which pulls a PrefectureListUsecase from the held provider and constructs a presenter with it.
 * create wraps a provider in a factory, and newPrefectureListPresenter skips providers when the
 * usecase is already available.
 */
package com.selmetix.component.home.fragment.presenter;

import com.selmetix.component.home.fragment.usecase.PrefectureListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrefectureListPresenter_Factory implements Factory<PrefectureListPresenter> {
  private final Provider<PrefectureListUsecase> prefectureListUsecaseProvider;

  public PrefectureListPresenter_Factory(
      Provider<PrefectureListUsecase> prefectureListUsecaseProvider) {
    this.prefectureListUsecaseProvider = prefectureListUsecaseProvider;
  }

  @Override
  public PrefectureListPresenter get() {
    return provideInstance(prefectureListUsecaseProvider);
  }

  public static PrefectureListPresenter provideInstance(
      Provider<PrefectureListUsecase> prefectureListUsecaseProvider) {
    // A new presenter is created on every call, and the provider is consulted each time rather
    // than once.
    return new PrefectureListPresenter(prefectureListUsecaseProvider.get());
  }

  public static PrefectureListPresenter_Factory create(
      Provider<PrefectureListUsecase> prefectureListUsecaseProvider) {
    return new PrefectureListPresenter_Factory(prefectureListUsecaseProvider);
  }

  public static PrefectureListPresenter newPrefectureListPresenter(
      PrefectureListUsecase prefectureListUsecase) {
    return new PrefectureListPresenter(prefectureListUsecase);
  }
}
