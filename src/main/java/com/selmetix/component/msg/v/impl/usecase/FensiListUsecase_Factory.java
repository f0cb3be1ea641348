/*
 * Creates FensiListUsecase objects for Dagger from a FensiListPageRepository provider. get routes
 * through provideInstance, which pulls a repository from the provider on each call, while
 * newFensiListUsecase builds directly from a given repository.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.FensiListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FensiListUsecase_Factory implements Factory<FensiListUsecase> {
  private final Provider<FensiListPageRepository> pageRepositoryProvider;

  public FensiListUsecase_Factory(Provider<FensiListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public FensiListUsecase get() {
    // The result is new on every call, and whether the repository is shared depends on the
    // provider's own scoping.
    return provideInstance(pageRepositoryProvider);
  }

  public static FensiListUsecase provideInstance(
      Provider<FensiListPageRepository> pageRepositoryProvider) {
    return new FensiListUsecase(pageRepositoryProvider.get());
  }

  public static FensiListUsecase_Factory create(
      Provider<FensiListPageRepository> pageRepositoryProvider) {
    return new FensiListUsecase_Factory(pageRepositoryProvider);
  }

  public static FensiListUsecase newFensiListUsecase(FensiListPageRepository pageRepository) {
    return new FensiListUsecase(pageRepository);
  }
}
