/*
 * Produces LaiFangListUsecase for Dagger. One LaiFangListPageRepository provider is kept, and it
 * is resolved inside provideInstance on every get. create wraps a provider, while
 * newLaiFangListUsecase builds from a given repository.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.LaiFangListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaiFangListUsecase_Factory implements Factory<LaiFangListUsecase> {
  private final Provider<LaiFangListPageRepository> pageRepositoryProvider;

  public LaiFangListUsecase_Factory(Provider<LaiFangListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public LaiFangListUsecase get() {
    // Two calls produce two distinct usecase objects.
    return provideInstance(pageRepositoryProvider);
  }

  public static LaiFangListUsecase provideInstance(
      Provider<LaiFangListPageRepository> pageRepositoryProvider) {
    return new LaiFangListUsecase(pageRepositoryProvider.get());
  }

  public static LaiFangListUsecase_Factory create(
      Provider<LaiFangListPageRepository> pageRepositoryProvider) {
    // The provider is saved but not resolved until get is called.
    return new LaiFangListUsecase_Factory(pageRepositoryProvider);
  }

  public static LaiFangListUsecase newLaiFangListUsecase(LaiFangListPageRepository pageRepository) {
    return new LaiFangListUsecase(pageRepository);
  }
}
