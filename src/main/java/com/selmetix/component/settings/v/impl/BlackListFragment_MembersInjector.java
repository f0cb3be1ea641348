/*
 * Gives BlackListFragment its presenter. Each injectMembers call pulls one presenter from the
 * provider and hands it to injectPresenter, which writes the package-private field directly.
 */
package com.selmetix.component.settings.v.impl;

import com.selmetix.component.settings.v.impl.presenter.BlackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListFragment_MembersInjector implements MembersInjector<BlackListFragment> {
  private final Provider<BlackListPresenter> presenterProvider;

  public BlackListFragment_MembersInjector(Provider<BlackListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlackListFragment> create(
      Provider<BlackListPresenter> presenterProvider) {
    return new BlackListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlackListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the field without building an injector; it only compiles inside
   * the fragment's package because the field is package-private.
   */
  public static void injectPresenter(BlackListFragment instance, BlackListPresenter presenter) {
    instance.presenter = presenter;
  }
}
