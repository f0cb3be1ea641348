/*
 * Builds TopicListUsecase objects for dependency injection by pulling a TopicListPageRepository
 * from a stored Provider. get() forwards to provideInstance, which creates a fresh use case on
 * each call. newTopicListUsecase constructs one directly from a repository the caller already
 * holds.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.TopicListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicListUsecase_Factory implements Factory<TopicListUsecase> {
  private final Provider<TopicListPageRepository> pageRepositoryProvider;

  public TopicListUsecase_Factory(Provider<TopicListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public TopicListUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static TopicListUsecase provideInstance(
      Provider<TopicListPageRepository> pageRepositoryProvider) {
    // The provider is asked on every call, so repository reuse is governed by its scope alone.
    return new TopicListUsecase(pageRepositoryProvider.get());
  }

  public static TopicListUsecase_Factory create(
      Provider<TopicListPageRepository> pageRepositoryProvider) {
    return new TopicListUsecase_Factory(pageRepositoryProvider);
  }

  public static TopicListUsecase newTopicListUsecase(TopicListPageRepository pageRepository) {
    return new TopicListUsecase(pageRepository);
  }
}
