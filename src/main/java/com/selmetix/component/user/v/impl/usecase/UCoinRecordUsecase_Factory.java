/*
 * Dagger factory for UCoinRecordUsecase. The factory holds a repository provider and queries it
 * whenever it builds, so each get() call constructs a new UCoinRecordUsecase.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.component.user.v.impl.api.UCoinRecordPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCoinRecordUsecase_Factory implements Factory<UCoinRecordUsecase> {
  private final Provider<UCoinRecordPageRepository> pageRepositoryProvider;

  public UCoinRecordUsecase_Factory(Provider<UCoinRecordPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public UCoinRecordUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  /**
   * Reads the provider at build time, so the provider decides whether repository instances are
   * shared.
   */
  public static UCoinRecordUsecase provideInstance(
      Provider<UCoinRecordPageRepository> pageRepositoryProvider) {
    return new UCoinRecordUsecase(pageRepositoryProvider.get());
  }

  public static UCoinRecordUsecase_Factory create(
      Provider<UCoinRecordPageRepository> pageRepositoryProvider) {
    return new UCoinRecordUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Builds from a repository the caller supplies directly, without going through any provider.
   */
  public static UCoinRecordUsecase newUCoinRecordUsecase(
      UCoinRecordPageRepository pageRepository) {
    return new UCoinRecordUsecase(pageRepository);
  }
}
