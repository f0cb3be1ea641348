/*
 * Sets StartFragment's presenter field. injectMembers takes a value from the provider on each call
 * and passes it to injectPresenter, which writes the package-private field directly.
 */
package com.selmetix.component.login.v.impl;

import com.selmetix.component.login.v.impl.presenter.StartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<StartPresenter> presenterProvider;

  public StartFragment_MembersInjector(Provider<StartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartFragment> create(Provider<StartPresenter> presenterProvider) {
    return new StartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    // Provider.get() is called once per injection, so the provider's scoping decides whether
    // fragments share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StartFragment instance, StartPresenter presenter) {
    instance.presenter = presenter;
  }
}
