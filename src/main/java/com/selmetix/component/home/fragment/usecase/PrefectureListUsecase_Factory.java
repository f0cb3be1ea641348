/*
 * Creates PrefectureListUsecase objects for injection: get() delegates to provideInstance, which
 * pulls a PrefectureListPageRepository from the stored provider and passes it to the constructor.
 * create wraps a provider, and newPrefectureListUsecase uses a repository the caller supplies.
 */
package com.selmetix.component.home.fragment.usecase;

import com.selmetix.component.home.fragment.api.PrefectureListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrefectureListUsecase_Factory implements Factory<PrefectureListUsecase> {
  private final Provider<PrefectureListPageRepository> pageRepositoryProvider;

  public PrefectureListUsecase_Factory(
      Provider<PrefectureListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public PrefectureListUsecase get() {
    // Every call produces a new usecase and asks the provider again, so any sharing of the
    // repository is decided by the provider.
    return provideInstance(pageRepositoryProvider);
  }

  public static PrefectureListUsecase provideInstance(
      Provider<PrefectureListPageRepository> pageRepositoryProvider) {
    return new PrefectureListUsecase(pageRepositoryProvider.get());
  }

  public static PrefectureListUsecase_Factory create(
      Provider<PrefectureListPageRepository> pageRepositoryProvider) {
    return new PrefectureListUsecase_Factory(pageRepositoryProvider);
  }

  public static PrefectureListUsecase newPrefectureListUsecase(
      PrefectureListPageRepository pageRepository) {
    return new PrefectureListUsecase(pageRepository);
  }
}
