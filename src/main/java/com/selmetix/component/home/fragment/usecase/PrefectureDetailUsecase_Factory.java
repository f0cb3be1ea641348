/*
 * Supplies PrefectureDetailUsecase objects to the injector: get() goes through provideInstance,
 * which fetches a PrefectureDetailPageRepository from the held provider and constructs the usecase
 * with it. create wraps a provider, and newPrefectureDetailUsecase builds from an existing
 * repository.
 */
package com.selmetix.component.home.fragment.usecase;

import com.selmetix.component.home.fragment.api.PrefectureDetailPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrefectureDetailUsecase_Factory implements Factory<PrefectureDetailUsecase> {
  private final Provider<PrefectureDetailPageRepository> pageRepositoryProvider;

  public PrefectureDetailUsecase_Factory(
      Provider<PrefectureDetailPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public PrefectureDetailUsecase get() {
    // Nothing is cached, so each get() builds a separate usecase and reads the provider again.
    return provideInstance(pageRepositoryProvider);
  }

  public static PrefectureDetailUsecase provideInstance(
      Provider<PrefectureDetailPageRepository> pageRepositoryProvider) {
    return new PrefectureDetailUsecase(pageRepositoryProvider.get());
  }

  public static PrefectureDetailUsecase_Factory create(
      Provider<PrefectureDetailPageRepository> pageRepositoryProvider) {
    return new PrefectureDetailUsecase_Factory(pageRepositoryProvider);
  }

  public static PrefectureDetailUsecase newPrefectureDetailUsecase(
      PrefectureDetailPageRepository pageRepository) {
    return new PrefectureDetailUsecase(pageRepository);
  }
}
