/*
 * Dagger Factory for MyFriendsRequestPresenter. The stored Provider of MyFriendsRequestUsecase is
 * queried on every get(), and the use case it returns goes straight to the presenter's
 * constructor, so each call produces a separate presenter.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.MyFriendsRequestUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendsRequestPresenter_Factory implements Factory<MyFriendsRequestPresenter> {
  private final Provider<MyFriendsRequestUsecase> myFriendsRequestUsecaseProvider;

  public MyFriendsRequestPresenter_Factory(
      Provider<MyFriendsRequestUsecase> myFriendsRequestUsecaseProvider) {
    this.myFriendsRequestUsecaseProvider = myFriendsRequestUsecaseProvider;
  }

  @Override
  public MyFriendsRequestPresenter get() {
    return provideInstance(myFriendsRequestUsecaseProvider);
  }

  /**
   * get() delegates here, so any change to how the presenter is built belongs in this method.
   */
  public static MyFriendsRequestPresenter provideInstance(
      Provider<MyFriendsRequestUsecase> myFriendsRequestUsecaseProvider) {
    return new MyFriendsRequestPresenter(myFriendsRequestUsecaseProvider.get());
  }

  /**
   * Wraps the provider without querying it; no use case is fetched until get() is called.
   */
  public static MyFriendsRequestPresenter_Factory create(
      Provider<MyFriendsRequestUsecase> myFriendsRequestUsecaseProvider) {
    return new MyFriendsRequestPresenter_Factory(myFriendsRequestUsecaseProvider);
  }

  public static MyFriendsRequestPresenter newMyFriendsRequestPresenter(
      MyFriendsRequestUsecase myFriendsRequestUsecase) {
    return new MyFriendsRequestPresenter(myFriendsRequestUsecase);
  }
}
