/*
 * Sets the presenter field of a TopicListFragment. injectMembers gets a presenter from the
 * Provider given at construction and passes it to the static injectPresenter, which writes the
 * fragment's package-private field directly.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.TopicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListFragment_MembersInjector implements MembersInjector<TopicListFragment> {
  private final Provider<TopicListPresenter> presenterProvider;

  public TopicListFragment_MembersInjector(Provider<TopicListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicListFragment> create(
      Provider<TopicListPresenter> presenterProvider) {
    return new TopicListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicListFragment instance) {
    // Each call asks the provider again, so whether the same presenter is reused depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopicListFragment instance, TopicListPresenter presenter) {
    instance.presenter = presenter;
  }
}
