/*
 * Dagger factory for MyDynamicUsecase holding a provider of MyDynamicPageRepository. get hands the
 * provider to provideInstance, which asks it for a repository and constructs a new use case each
 * time.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.MyDynamicPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicUsecase_Factory implements Factory<MyDynamicUsecase> {
  private final Provider<MyDynamicPageRepository> pageRepositoryProvider;

  public MyDynamicUsecase_Factory(Provider<MyDynamicPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public MyDynamicUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static MyDynamicUsecase provideInstance(
      Provider<MyDynamicPageRepository> pageRepositoryProvider) {
    return new MyDynamicUsecase(pageRepositoryProvider.get());
  }

  public static MyDynamicUsecase_Factory create(
      Provider<MyDynamicPageRepository> pageRepositoryProvider) {
    return new MyDynamicUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without a provider.
   */
  public static MyDynamicUsecase newMyDynamicUsecase(MyDynamicPageRepository pageRepository) {
    return new MyDynamicUsecase(pageRepository);
  }
}
