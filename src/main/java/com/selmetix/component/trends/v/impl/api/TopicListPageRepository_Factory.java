/*
 * Dagger factory for TopicListPageRepository, holding a provider of TopicListApiProxy and calling
 * the repository's package-private constructor.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicListPageRepository_Factory implements Factory<TopicListPageRepository> {
  private final Provider<TopicListApiProxy> topicListApiProxyProvider;

  public TopicListPageRepository_Factory(Provider<TopicListApiProxy> topicListApiProxyProvider) {
    this.topicListApiProxyProvider = topicListApiProxyProvider;
  }

  /**
   * Builds a new repository on each call; any reuse of instances has to come from the caller or
   * the provider.
   */
  @Override
  public TopicListPageRepository get() {
    return provideInstance(topicListApiProxyProvider);
  }

  /**
   * Pulls exactly one proxy from the provider for each repository.
   */
  public static TopicListPageRepository provideInstance(
      Provider<TopicListApiProxy> topicListApiProxyProvider) {
    return new TopicListPageRepository(topicListApiProxyProvider.get());
  }

  public static TopicListPageRepository_Factory create(
      Provider<TopicListApiProxy> topicListApiProxyProvider) {
    return new TopicListPageRepository_Factory(topicListApiProxyProvider);
  }

  /**
   * Direct construction from a supplied proxy.
   */
  public static TopicListPageRepository newTopicListPageRepository(
      TopicListApiProxy topicListApiProxy) {
    return new TopicListPageRepository(topicListApiProxy);
  }
}
