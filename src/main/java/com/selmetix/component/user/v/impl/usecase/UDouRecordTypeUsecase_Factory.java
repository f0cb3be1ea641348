/*
 * Dagger factory for UDouRecordTypeUsecase. The factory keeps a provider for the repository and
 * queries it on every build, so each get() call returns a new UDouRecordTypeUsecase.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.component.user.v.impl.api.UDouRecordTypePageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UDouRecordTypeUsecase_Factory implements Factory<UDouRecordTypeUsecase> {
  private final Provider<UDouRecordTypePageRepository> pageRepositoryProvider;

  public UDouRecordTypeUsecase_Factory(
      Provider<UDouRecordTypePageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public UDouRecordTypeUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  /**
   * Calls the provider at the moment of building, so the provider decides whether repository
   * instances are shared.
   */
  public static UDouRecordTypeUsecase provideInstance(
      Provider<UDouRecordTypePageRepository> pageRepositoryProvider) {
    return new UDouRecordTypeUsecase(pageRepositoryProvider.get());
  }

  public static UDouRecordTypeUsecase_Factory create(
      Provider<UDouRecordTypePageRepository> pageRepositoryProvider) {
    return new UDouRecordTypeUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Builds from a repository the caller already holds and bypasses the provider entirely.
   */
  public static UDouRecordTypeUsecase newUDouRecordTypeUsecase(
      UDouRecordTypePageRepository pageRepository) {
    return new UDouRecordTypeUsecase(pageRepository);
  }
}
