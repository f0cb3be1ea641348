/*
 * Dagger members injector that puts a presenter from its Provider into MyGiftListFragment's
 * package-private presenter field.
 */
package com.selmetix.component.user.v.impl;

import com.selmetix.component.user.v.impl.presenter.MyGiftListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGiftListFragment_MembersInjector implements MembersInjector<MyGiftListFragment> {
  private final Provider<MyGiftListPresenter> presenterProvider;

  public MyGiftListFragment_MembersInjector(Provider<MyGiftListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGiftListFragment> create(
      Provider<MyGiftListPresenter> presenterProvider) {
    return new MyGiftListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGiftListFragment instance) {
    // Calls the provider once per injection; whether this yields a new presenter depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyGiftListFragment instance, MyGiftListPresenter presenter) {
    // Assigns the field directly, which works only because this class and the fragment share a
    // package and the field is not private.
    instance.presenter = presenter;
  }
}
