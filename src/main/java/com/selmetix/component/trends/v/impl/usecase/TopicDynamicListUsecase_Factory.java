/*
 * Supplies TopicDynamicListUsecase instances to dependency injection from a Provider of
 * TopicDynamicListPageRepository. get() and the static provideInstance follow the same path,
 * asking the provider for a repository and constructing a new use case every call. create wraps a
 * provider in a factory, while newTopicDynamicListUsecase bypasses providers when a repository is
 * already available.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.TopicDynamicListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDynamicListUsecase_Factory implements Factory<TopicDynamicListUsecase> {
  private final Provider<TopicDynamicListPageRepository> pageRepositoryProvider;

  public TopicDynamicListUsecase_Factory(
      Provider<TopicDynamicListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public TopicDynamicListUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static TopicDynamicListUsecase provideInstance(
      Provider<TopicDynamicListPageRepository> pageRepositoryProvider) {
    // No instance is cached, so repeated get() calls return distinct use case objects.
    return new TopicDynamicListUsecase(pageRepositoryProvider.get());
  }

  public static TopicDynamicListUsecase_Factory create(
      Provider<TopicDynamicListPageRepository> pageRepositoryProvider) {
    return new TopicDynamicListUsecase_Factory(pageRepositoryProvider);
  }

  public static TopicDynamicListUsecase newTopicDynamicListUsecase(
      TopicDynamicListPageRepository pageRepository) {
    return new TopicDynamicListUsecase(pageRepository);
  }
}
