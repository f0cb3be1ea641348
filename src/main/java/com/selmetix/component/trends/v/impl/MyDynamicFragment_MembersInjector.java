/*
 * Sets the presenter field of a MyDynamicFragment from a Provider. create wraps the provider, and
 * each injectMembers call takes a presenter from it and assigns it through injectPresenter.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.MyDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicFragment_MembersInjector implements MembersInjector<MyDynamicFragment> {
  private final Provider<MyDynamicPresenter> presenterProvider;

  public MyDynamicFragment_MembersInjector(Provider<MyDynamicPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyDynamicFragment> create(
      Provider<MyDynamicPresenter> presenterProvider) {
    return new MyDynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyDynamicFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so it must stay in the fragment's package.
   */
  public static void injectPresenter(MyDynamicFragment instance, MyDynamicPresenter presenter) {
    instance.presenter = presenter;
  }
}
