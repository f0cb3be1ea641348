/*
 * Dagger members injector that fills SetGroupChatFragment's presenter field. injectMembers takes a
 * value from the Provider on each call and hands it to the static injectPresenter, which can also
 * be called directly.
 */
package com.selmetix.component.msg.v.impl;

import com.selmetix.component.msg.v.impl.presenter.SetGroupChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetGroupChatFragment_MembersInjector implements MembersInjector<SetGroupChatFragment> {
  private final Provider<SetGroupChatPresenter> presenterProvider;

  public SetGroupChatFragment_MembersInjector(Provider<SetGroupChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetGroupChatFragment> create(
      Provider<SetGroupChatPresenter> presenterProvider) {
    return new SetGroupChatFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetGroupChatFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SetGroupChatFragment instance, SetGroupChatPresenter presenter) {
    // Assigns the field directly, so presenter must be visible within this package.
    instance.presenter = presenter;
  }
}
