/*
 * Supplies FanListUsecase to Dagger from a provider of FanListPageRepository. create wraps the
 * provider, get resolves it through provideInstance, and newFanListUsecase accepts a repository
 * that is already resolved.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.FanListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FanListUsecase_Factory implements Factory<FanListUsecase> {
  private final Provider<FanListPageRepository> pageRepositoryProvider;

  public FanListUsecase_Factory(Provider<FanListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public FanListUsecase get() {
    // Each call asks the provider for a repository again and constructs a new usecase, so nothing
    // is cached in this factory.
    return provideInstance(pageRepositoryProvider);
  }

  public static FanListUsecase provideInstance(Provider<FanListPageRepository> pageRepositoryProvider) {
    return new FanListUsecase(pageRepositoryProvider.get());
  }

  public static FanListUsecase_Factory create(Provider<FanListPageRepository> pageRepositoryProvider) {
    return new FanListUsecase_Factory(pageRepositoryProvider);
  }

  public static FanListUsecase newFanListUsecase(FanListPageRepository pageRepository) {
    return new FanListUsecase(pageRepository);
  }
}
