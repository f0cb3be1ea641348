/*
 * Dagger factory for MyGiftRecordUsecase. The factory stores a provider for the repository and
 * queries it on each build, so every get() call constructs a new MyGiftRecordUsecase.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.component.user.v.impl.api.MyGiftRecordPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftRecordUsecase_Factory implements Factory<MyGiftRecordUsecase> {
  private final Provider<MyGiftRecordPageRepository> pageRepositoryProvider;

  public MyGiftRecordUsecase_Factory(Provider<MyGiftRecordPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public MyGiftRecordUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  /**
   * Calls the provider at build time, so the provider decides whether repository instances are
   * shared.
   */
  public static MyGiftRecordUsecase provideInstance(
      Provider<MyGiftRecordPageRepository> pageRepositoryProvider) {
    return new MyGiftRecordUsecase(pageRepositoryProvider.get());
  }

  public static MyGiftRecordUsecase_Factory create(
      Provider<MyGiftRecordPageRepository> pageRepositoryProvider) {
    return new MyGiftRecordUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Wraps a repository the caller already holds and bypasses the provider entirely.
   */
  public static MyGiftRecordUsecase newMyGiftRecordUsecase(
      MyGiftRecordPageRepository pageRepository) {
    return new MyGiftRecordUsecase(pageRepository);
  }
}
