/*
 * Sets the presenter field of a TopicDynamicListFragment. The Provider is held from construction;
 * each injectMembers call gets a presenter from it and hands it to the static injectPresenter,
 * which writes the fragment's package-private field.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.TopicDynamicListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDynamicListFragment_MembersInjector implements MembersInjector<TopicDynamicListFragment> {
  private final Provider<TopicDynamicListPresenter> presenterProvider;

  public TopicDynamicListFragment_MembersInjector(Provider<TopicDynamicListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicDynamicListFragment> create(
      Provider<TopicDynamicListPresenter> presenterProvider) {
    return new TopicDynamicListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopicDynamicListFragment instance) {
    // A presenter is requested on every call, so sharing between fragments is decided by the
    // provider's scope, not here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopicDynamicListFragment instance,
      TopicDynamicListPresenter presenter) {
    instance.presenter = presenter;
  }
}
