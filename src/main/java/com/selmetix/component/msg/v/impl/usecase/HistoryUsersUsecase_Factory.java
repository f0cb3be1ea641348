/*
 * Constructs HistoryUsersUsecase for Dagger from a HistoryUsersPageRepository provider. get goes
 * through provideInstance, which resolves the provider each time. create merely stores a provider,
 * and newHistoryUsersUsecase takes a repository directly.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.HistoryUsersPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryUsersUsecase_Factory implements Factory<HistoryUsersUsecase> {
  private final Provider<HistoryUsersPageRepository> pageRepositoryProvider;

  public HistoryUsersUsecase_Factory(Provider<HistoryUsersPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public HistoryUsersUsecase get() {
    // Every invocation yields a new usecase built from a freshly requested repository.
    return provideInstance(pageRepositoryProvider);
  }

  public static HistoryUsersUsecase provideInstance(
      Provider<HistoryUsersPageRepository> pageRepositoryProvider) {
    return new HistoryUsersUsecase(pageRepositoryProvider.get());
  }

  public static HistoryUsersUsecase_Factory create(
      Provider<HistoryUsersPageRepository> pageRepositoryProvider) {
    // Holds the provider for later and does not resolve it here.
    return new HistoryUsersUsecase_Factory(pageRepositoryProvider);
  }

  public static HistoryUsersUsecase newHistoryUsersUsecase(HistoryUsersPageRepository pageRepository) {
  	return new HistoryUsersUsecase(pageRepository);
  }
}
