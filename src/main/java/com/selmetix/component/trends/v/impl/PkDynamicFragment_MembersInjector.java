/*
 * Dagger members injector for PkDynamicFragment. It stores a Provider of the presenter, and each
 * injectMembers call takes one presenter from it and assigns it to the fragment's presenter field.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.PkDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PkDynamicFragment_MembersInjector implements MembersInjector<PkDynamicFragment> {
  private final Provider<PkDynamicPresenter> presenterProvider;

  public PkDynamicFragment_MembersInjector(Provider<PkDynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PkDynamicFragment> create(
      Provider<PkDynamicPresenter> presenterProvider) {
    return new PkDynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PkDynamicFragment instance) {
    // The provider is consulted on each injection, so its binding decides whether the presenter is
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PkDynamicFragment instance,
      PkDynamicPresenter presenter) {
    instance.presenter = presenter;
  }
}
