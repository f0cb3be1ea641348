/*
 * Supplies GuanZhuListUsecase to Dagger. The one stored GuanZhuListPageRepository provider is
 * resolved by provideInstance on each get. newGuanZhuListUsecase accepts a ready repository, and
 * create only wraps a provider.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.GuanZhuListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuanZhuListUsecase_Factory implements Factory<GuanZhuListUsecase> {
  private final Provider<GuanZhuListPageRepository> pageRepositoryProvider;

  public GuanZhuListUsecase_Factory(Provider<GuanZhuListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public GuanZhuListUsecase get() {
    // No caching happens here, so each call returns a separate usecase object.
    return provideInstance(pageRepositoryProvider);
  }

  public static GuanZhuListUsecase provideInstance(
      Provider<GuanZhuListPageRepository> pageRepositoryProvider) {
    return new GuanZhuListUsecase(pageRepositoryProvider.get());
  }

  public static GuanZhuListUsecase_Factory create(
      Provider<GuanZhuListPageRepository> pageRepositoryProvider) {
    return new GuanZhuListUsecase_Factory(pageRepositoryProvider);
  }

  public static GuanZhuListUsecase newGuanZhuListUsecase(GuanZhuListPageRepository pageRepository) {
    // Bypasses the provider entirely and uses the given repository.
    return new GuanZhuListUsecase(pageRepository);
  }
}
