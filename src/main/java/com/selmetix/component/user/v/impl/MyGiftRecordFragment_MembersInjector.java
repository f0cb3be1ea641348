/*
 * Dagger members injector that fills MyGiftRecordFragment's package-private presenter field from a
 * Provider each time injectMembers runs.
 */
package com.selmetix.component.user.v.impl;

import com.selmetix.component.user.v.impl.presenter.MyGiftRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGiftRecordFragment_MembersInjector implements MembersInjector<MyGiftRecordFragment> {
  private final Provider<MyGiftRecordPresenter> presenterProvider;

  public MyGiftRecordFragment_MembersInjector(Provider<MyGiftRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyGiftRecordFragment> create(
      Provider<MyGiftRecordPresenter> presenterProvider) {
    return new MyGiftRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyGiftRecordFragment instance) {
    // Calls the provider once per injection; whether this yields a new presenter depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MyGiftRecordFragment instance, MyGiftRecordPresenter presenter) {
    // Assigns the field directly, which requires this class and the fragment to be in the same
    // package with the field not private.
    instance.presenter = presenter;
  }
}
