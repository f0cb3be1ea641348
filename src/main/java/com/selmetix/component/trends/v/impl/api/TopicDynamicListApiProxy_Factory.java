/*
 * Dagger factory producing TopicDynamicListApiProxy from a provider of the Retrofit
 * TopicDynamicListApi; every instance path funnels into the proxy's public constructor.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDynamicListApiProxy_Factory implements Factory<TopicDynamicListApiProxy> {
  private final Provider<TopicDynamicListApi> topicDynamicListApiProvider;

  public TopicDynamicListApiProxy_Factory(
      Provider<TopicDynamicListApi> topicDynamicListApiProvider) {
    this.topicDynamicListApiProvider = topicDynamicListApiProvider;
  }

  /**
   * Resolves the provider on every call, so each call yields a new proxy wrapping whatever API
   * instance the provider returns.
   */
  @Override
  public TopicDynamicListApiProxy get() {
    return provideInstance(topicDynamicListApiProvider);
  }

  public static TopicDynamicListApiProxy provideInstance(
      Provider<TopicDynamicListApi> topicDynamicListApiProvider) {
    return new TopicDynamicListApiProxy(topicDynamicListApiProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static TopicDynamicListApiProxy_Factory create(
      Provider<TopicDynamicListApi> topicDynamicListApiProvider) {
    return new TopicDynamicListApiProxy_Factory(topicDynamicListApiProvider);
  }

  public static TopicDynamicListApiProxy newTopicDynamicListApiProxy(
      TopicDynamicListApi topicDynamicListApi) {
    return new TopicDynamicListApiProxy(topicDynamicListApi);
  }
}
