/*
 * Dagger factory that builds DynamicCommentListUsecase from a provider of
 * DynamicCommentListPageRepository. The provider is stored once and read only when an instance is
 * asked for. get goes through provideInstance, which draws a repository from the provider and
 * constructs a new use case on each call.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.DynamicCommentListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicCommentListUsecase_Factory implements Factory<DynamicCommentListUsecase> {
  private final Provider<DynamicCommentListPageRepository> pageRepositoryProvider;

  public DynamicCommentListUsecase_Factory(
      Provider<DynamicCommentListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public DynamicCommentListUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static DynamicCommentListUsecase provideInstance(
      Provider<DynamicCommentListPageRepository> pageRepositoryProvider) {
    return new DynamicCommentListUsecase(pageRepositoryProvider.get());
  }

  public static DynamicCommentListUsecase_Factory create(
      Provider<DynamicCommentListPageRepository> pageRepositoryProvider) {
    return new DynamicCommentListUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Bypasses the provider and builds the use case from a repository the caller already holds.
   */
  public static DynamicCommentListUsecase newDynamicCommentListUsecase(
      DynamicCommentListPageRepository pageRepository) {
    return new DynamicCommentListUsecase(pageRepository);
  }
}
