/*
 * Sets the presenter field of a TaDynamicFragment. injectMembers takes a presenter from the
 * Provider and passes it to the static injectPresenter, which assigns the fragment's
 * package-private field directly.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.TaDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaDynamicFragment_MembersInjector implements MembersInjector<TaDynamicFragment> {
  private final Provider<TaDynamicPresenter> presenterProvider;

  public TaDynamicFragment_MembersInjector(Provider<TaDynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaDynamicFragment> create(
      Provider<TaDynamicPresenter> presenterProvider) {
    return new TaDynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaDynamicFragment instance) {
    // A presenter is fetched on every call, so whether instances are shared depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaDynamicFragment instance, TaDynamicPresenter presenter) {
    instance.presenter = presenter;
  }
}
