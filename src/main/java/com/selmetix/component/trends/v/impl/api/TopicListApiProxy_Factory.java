/*
 * Dagger factory creating TopicListApiProxy instances from a TopicListApi provider.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicListApiProxy_Factory implements Factory<TopicListApiProxy> {
  private final Provider<TopicListApi> topicListApiProvider;

  public TopicListApiProxy_Factory(Provider<TopicListApi> topicListApiProvider) {
    this.topicListApiProvider = topicListApiProvider;
  }

  /**
   * Delegates to provideInstance, which resolves the provider anew for each proxy it builds.
   */
  @Override
  public TopicListApiProxy get() {
    return provideInstance(topicListApiProvider);
  }

  public static TopicListApiProxy provideInstance(Provider<TopicListApi> topicListApiProvider) {
    return new TopicListApiProxy(topicListApiProvider.get());
  }

  /**
   * Stores the provider without resolving it.
   */
  public static TopicListApiProxy_Factory create(Provider<TopicListApi> topicListApiProvider) {
    return new TopicListApiProxy_Factory(topicListApiProvider);
  }

  /**
   * Constructs from an API instance already in hand.
   */
  public static TopicListApiProxy newTopicListApiProxy(TopicListApi topicListApi) {
    return new TopicListApiProxy(topicListApi);
  }
}
