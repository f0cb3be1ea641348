/*
 * Produces TopicDynamicListPresenter instances through Dagger's Factory contract. A factory
 * instance stores a Provider of TopicDynamicListUsecase, and get() passes it to the static
 * provideInstance, which obtains one usecase and constructs the presenter. The static create()
 * builds such a factory, while newTopicDynamicListPresenter takes an existing usecase and calls
 * the constructor with no provider.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.TopicDynamicListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDynamicListPresenter_Factory implements Factory<TopicDynamicListPresenter> {
  private final Provider<TopicDynamicListUsecase> topicDynamicListUsecaseProvider;

  public TopicDynamicListPresenter_Factory(
      Provider<TopicDynamicListUsecase> topicDynamicListUsecaseProvider) {
    this.topicDynamicListUsecaseProvider = topicDynamicListUsecaseProvider;
  }

  @Override
  public TopicDynamicListPresenter get() {
    return provideInstance(topicDynamicListUsecaseProvider);
  }

  public static TopicDynamicListPresenter provideInstance(
      Provider<TopicDynamicListUsecase> topicDynamicListUsecaseProvider) {
    // The provider is asked once per presenter, so whether usecases are shared follows its
    // binding.
    return new TopicDynamicListPresenter(topicDynamicListUsecaseProvider.get());
  }

  public static TopicDynamicListPresenter_Factory create(
      Provider<TopicDynamicListUsecase> topicDynamicListUsecaseProvider) {
    return new TopicDynamicListPresenter_Factory(topicDynamicListUsecaseProvider);
  }

  public static TopicDynamicListPresenter newTopicDynamicListPresenter(
      TopicDynamicListUsecase topicDynamicListUsecase) {
    return new TopicDynamicListPresenter(topicDynamicListUsecase);
  }
}
