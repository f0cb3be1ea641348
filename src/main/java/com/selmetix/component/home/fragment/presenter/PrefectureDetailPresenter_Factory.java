/*
 * Creates PrefectureDetailPresenter objects for injection. get() is routed through
 * provideInstance, so the instance path and the static path share one construction step, which
 * reads a PrefectureDetailUsecase from the provider. create wraps a provider, and
 * newPrefectureDetailPresenter takes a usecase the caller already holds.
 */
package com.selmetix.component.home.fragment.presenter;

import com.selmetix.component.home.fragment.usecase.PrefectureDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrefectureDetailPresenter_Factory implements Factory<PrefectureDetailPresenter> {
  private final Provider<PrefectureDetailUsecase> prefectureDetailUsecaseProvider;

  public PrefectureDetailPresenter_Factory(
      Provider<PrefectureDetailUsecase> prefectureDetailUsecaseProvider) {
    this.prefectureDetailUsecaseProvider = prefectureDetailUsecaseProvider;
  }

  @Override
  public PrefectureDetailPresenter get() {
    return provideInstance(prefectureDetailUsecaseProvider);
  }

  public static PrefectureDetailPresenter provideInstance(
      Provider<PrefectureDetailUsecase> prefectureDetailUsecaseProvider) {
    // The provider is read on every call and a new presenter is made each time. For example, three
    // get() calls mean three presenters and three provider requests.
    return new PrefectureDetailPresenter(prefectureDetailUsecaseProvider.get());
  }

  public static PrefectureDetailPresenter_Factory create(
      Provider<PrefectureDetailUsecase> prefectureDetailUsecaseProvider) {
    return new PrefectureDetailPresenter_Factory(prefectureDetailUsecaseProvider);
  }

  public static PrefectureDetailPresenter newPrefectureDetailPresenter(
      PrefectureDetailUsecase prefectureDetailUsecase) {
    return new PrefectureDetailPresenter(prefectureDetailUsecase);
  }
}
