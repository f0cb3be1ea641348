/*
 * Sets the injected presenter of DynamicNotifycationFragment from a Dagger Provider. injectMembers
 * gets a presenter from the provider and passes it to the static injectPresenter, which assigns
 * the package-private field directly.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.DynamicNotifycationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicNotifycationFragment_MembersInjector implements MembersInjector<DynamicNotifycationFragment> {
  private final Provider<DynamicNotifycationPresenter> presenterProvider;

  public DynamicNotifycationFragment_MembersInjector(
      Provider<DynamicNotifycationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicNotifycationFragment> create(
      Provider<DynamicNotifycationPresenter> presenterProvider) {
    return new DynamicNotifycationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicNotifycationFragment instance) {
    // A presenter is taken from the provider on each call; whether it is a shared instance depends
    // on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DynamicNotifycationFragment instance,
      DynamicNotifycationPresenter presenter) {
    instance.presenter = presenter;
  }
}
