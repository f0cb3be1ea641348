/*
 * Dagger Factory for MyFriendsPresenter that keeps a Provider of MyFriendsUsecase. Each get() asks
 * the provider for a use case and constructs a new presenter with it.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.MyFriendsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendsPresenter_Factory implements Factory<MyFriendsPresenter> {
  private final Provider<MyFriendsUsecase> myFriendsUsecaseProvider;

  public MyFriendsPresenter_Factory(Provider<MyFriendsUsecase> myFriendsUsecaseProvider) {
    this.myFriendsUsecaseProvider = myFriendsUsecaseProvider;
  }

  @Override
  public MyFriendsPresenter get() {
    return provideInstance(myFriendsUsecaseProvider);
  }

  /**
   * get() delegates here, so both the instance path and the static path build the presenter the
   * same way.
   */
  public static MyFriendsPresenter provideInstance(Provider<MyFriendsUsecase> myFriendsUsecaseProvider) {
    return new MyFriendsPresenter(myFriendsUsecaseProvider.get());
  }

  public static MyFriendsPresenter_Factory create(Provider<MyFriendsUsecase> myFriendsUsecaseProvider) {
    return new MyFriendsPresenter_Factory(myFriendsUsecaseProvider);
  }

  /**
   * Skips the provider: the caller supplies the use case, and a presenter is built directly from
   * it.
   */
  public static MyFriendsPresenter newMyFriendsPresenter(MyFriendsUsecase myFriendsUsecase) {
    return new MyFriendsPresenter(myFriendsUsecase);
  }
}
