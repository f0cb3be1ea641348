/*
 * Builds TopicListPresenter objects for Dagger: get() hands the stored Provider to the static
 * provideInstance, which fetches one TopicListUsecase and calls the constructor. create() builds
 * the factory from a provider, and newTopicListPresenter constructs straight from a usecase.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.TopicListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicListPresenter_Factory implements Factory<TopicListPresenter> {
  private final Provider<TopicListUsecase> topicListUsecaseProvider;

  public TopicListPresenter_Factory(Provider<TopicListUsecase> topicListUsecaseProvider) {
    this.topicListUsecaseProvider = topicListUsecaseProvider;
  }

  @Override
  public TopicListPresenter get() {
    return provideInstance(topicListUsecaseProvider);
  }

  public static TopicListPresenter provideInstance(
      Provider<TopicListUsecase> topicListUsecaseProvider) {
    // No caching happens here; each call asks the provider again, so its binding decides whether
    // usecases are shared.
    return new TopicListPresenter(topicListUsecaseProvider.get());
  }

  public static TopicListPresenter_Factory create(
      Provider<TopicListUsecase> topicListUsecaseProvider) {
    return new TopicListPresenter_Factory(topicListUsecaseProvider);
  }

  public static TopicListPresenter newTopicListPresenter(TopicListUsecase topicListUsecase) {
    return new TopicListPresenter(topicListUsecase);
  }
}
