/*
 * Dagger members injector for NewTrendsVideoListFragment. It stores a Provider of the presenter,
 * and each injectMembers call takes one presenter from that provider and assigns it to the
 * fragment's package-visible presenter field.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.NewTrendsVideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTrendsVideoListFragment_MembersInjector implements MembersInjector<NewTrendsVideoListFragment> {
  private final Provider<NewTrendsVideoListPresenter> presenterProvider;

  public NewTrendsVideoListFragment_MembersInjector(
      Provider<NewTrendsVideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewTrendsVideoListFragment> create(
      Provider<NewTrendsVideoListPresenter> presenterProvider) {
    return new NewTrendsVideoListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewTrendsVideoListFragment instance) {
    // The provider is asked on every injection, so its binding decides whether the presenter is
    // new or shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewTrendsVideoListFragment instance,
      NewTrendsVideoListPresenter presenter) {
    instance.presenter = presenter;
  }
}
