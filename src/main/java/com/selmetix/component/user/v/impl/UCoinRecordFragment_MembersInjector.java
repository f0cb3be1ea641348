/*
 * Dagger members injector for UCoinRecordFragment. Each injectMembers call asks the Provider for a
 * presenter and assigns it straight to the fragment's field. The static injectPresenter does the
 * same assignment for a presenter already in hand.
 */
package com.selmetix.component.user.v.impl;

import com.selmetix.component.user.v.impl.presenter.UCoinRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UCoinRecordFragment_MembersInjector implements MembersInjector<UCoinRecordFragment> {
  private final Provider<UCoinRecordPresenter> presenterProvider;

  public UCoinRecordFragment_MembersInjector(Provider<UCoinRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UCoinRecordFragment> create(
      Provider<UCoinRecordPresenter> presenterProvider) {
    return new UCoinRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UCoinRecordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UCoinRecordFragment instance,
      UCoinRecordPresenter presenter) {
    // Direct field assignment only works because the field is not private and this class shares
    // the fragment's package.
    instance.presenter = presenter;
  }
}
