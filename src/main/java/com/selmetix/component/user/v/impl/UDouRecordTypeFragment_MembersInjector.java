/*
 * Dagger members injector for UDouRecordTypeFragment. Each injectMembers call asks the Provider
 * for a presenter and assigns it directly to the fragment's package-visible field. The static
 * injectPresenter performs the same assignment for a presenter already in hand.
 */
package com.selmetix.component.user.v.impl;

import com.selmetix.component.user.v.impl.presenter.UDouRecordTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UDouRecordTypeFragment_MembersInjector implements MembersInjector<UDouRecordTypeFragment> {
  private final Provider<UDouRecordTypePresenter> presenterProvider;

  public UDouRecordTypeFragment_MembersInjector(
      Provider<UDouRecordTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UDouRecordTypeFragment> create(
      Provider<UDouRecordTypePresenter> presenterProvider) {
    return new UDouRecordTypeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UDouRecordTypeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UDouRecordTypeFragment instance,
      UDouRecordTypePresenter presenter) {
    // This only compiles because the field is not private and this class is in the fragment's
    // package.
    instance.presenter = presenter;
  }
}
