/*
 * Dagger factory for TopicDynamicListPageRepository: it holds a provider of
 * TopicDynamicListApiProxy and turns each request for a repository into a fresh construction.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDynamicListPageRepository_Factory
    implements Factory<TopicDynamicListPageRepository> {
  private final Provider<TopicDynamicListApiProxy> topicDynamicListApiProxyProvider;

  public TopicDynamicListPageRepository_Factory(
      Provider<TopicDynamicListApiProxy> topicDynamicListApiProxyProvider) {
    this.topicDynamicListApiProxyProvider = topicDynamicListApiProxyProvider;
  }

  /**
   * The factory itself keeps no instance, so two calls give two repositories, each with the proxy
   * the provider returns at that moment.
   */
  @Override
  public TopicDynamicListPageRepository get() {
    return provideInstance(topicDynamicListApiProxyProvider);
  }

  /**
   * Static, so a repository can be built from a provider without creating a factory instance.
   */
  public static TopicDynamicListPageRepository provideInstance(
      Provider<TopicDynamicListApiProxy> topicDynamicListApiProxyProvider) {
    return new TopicDynamicListPageRepository(topicDynamicListApiProxyProvider.get());
  }

  public static TopicDynamicListPageRepository_Factory create(
      Provider<TopicDynamicListApiProxy> topicDynamicListApiProxyProvider) {
    return new TopicDynamicListPageRepository_Factory(topicDynamicListApiProxyProvider);
  }

  /**
   * Skips the provider and uses the proxy it is given.
   */
  public static TopicDynamicListPageRepository newTopicDynamicListPageRepository(
      TopicDynamicListApiProxy topicDynamicListApiProxy) {
    return new TopicDynamicListPageRepository(topicDynamicListApiProxy);
  }
}
