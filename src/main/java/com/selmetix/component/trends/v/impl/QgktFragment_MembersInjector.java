/*
 * Sets the presenter field of a QgktFragment. injectMembers asks the Provider for a presenter and
 * passes it to the static injectPresenter, which writes the fragment's package-private field
 * directly.
 */
package com.selmetix.component.trends.v.impl;

import com.selmetix.component.trends.v.impl.presenter.QgktPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QgktFragment_MembersInjector implements MembersInjector<QgktFragment> {
  private final Provider<QgktPresenter> presenterProvider;

  public QgktFragment_MembersInjector(Provider<QgktPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QgktFragment> create(Provider<QgktPresenter> presenterProvider) {
    return new QgktFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QgktFragment instance) {
    // A presenter is fetched on every call, so whether fragments share one depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(QgktFragment instance, QgktPresenter presenter) {
    instance.presenter = presenter;
  }
}
