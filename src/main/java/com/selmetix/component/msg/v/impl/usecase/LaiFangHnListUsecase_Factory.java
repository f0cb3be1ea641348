/*
 * Makes LaiFangHnListUsecase available to Dagger from a provider of LaiFangHnListPageRepository.
 * get defers to provideInstance, which resolves the provider and constructs the usecase. The
 * static helpers either wrap a provider or accept a resolved repository.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.LaiFangHnListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaiFangHnListUsecase_Factory implements Factory<LaiFangHnListUsecase> {
  private final Provider<LaiFangHnListPageRepository> pageRepositoryProvider;

  public LaiFangHnListUsecase_Factory(
      Provider<LaiFangHnListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public LaiFangHnListUsecase get() {
    // Nothing is stored between calls, so the usecase is rebuilt every time.
    return provideInstance(pageRepositoryProvider);
  }

  public static LaiFangHnListUsecase provideInstance(
      Provider<LaiFangHnListPageRepository> pageRepositoryProvider) {
    return new LaiFangHnListUsecase(pageRepositoryProvider.get());
  }

  public static LaiFangHnListUsecase_Factory create(
      Provider<LaiFangHnListPageRepository> pageRepositoryProvider) {
    return new LaiFangHnListUsecase_Factory(pageRepositoryProvider);
  }

  public static LaiFangHnListUsecase newLaiFangHnListUsecase(
      LaiFangHnListPageRepository pageRepository) {
    // Uses the passed repository as is, without consulting any provider.
    return new LaiFangHnListUsecase(pageRepository);
  }
}
