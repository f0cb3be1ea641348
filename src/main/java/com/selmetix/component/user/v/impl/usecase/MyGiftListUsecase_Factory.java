/*
 * Dagger factory for MyGiftListUsecase. The factory stores a repository provider and reads it on
 * each build, so every get() call returns a new MyGiftListUsecase.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.component.user.v.impl.api.MyGiftListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftListUsecase_Factory implements Factory<MyGiftListUsecase> {
  private final Provider<MyGiftListPageRepository> pageRepositoryProvider;

  public MyGiftListUsecase_Factory(Provider<MyGiftListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public MyGiftListUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  /**
   * Fetches the repository from the provider on each call; whether repositories are shared depends
   * on that provider.
   */
  public static MyGiftListUsecase provideInstance(
      Provider<MyGiftListPageRepository> pageRepositoryProvider) {
    return new MyGiftListUsecase(pageRepositoryProvider.get());
  }

  public static MyGiftListUsecase_Factory create(
      Provider<MyGiftListPageRepository> pageRepositoryProvider) {
    return new MyGiftListUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Builds directly from a repository the caller already has, without going through any provider.
   */
  public static MyGiftListUsecase newMyGiftListUsecase(MyGiftListPageRepository pageRepository) {
    return new MyGiftListUsecase(pageRepository);
  }
}
