/*
 * Supplies gift list presenters to the dependency-injection graph: get() calls provideInstance,
 * which pulls a usecase from the stored provider and passes it to the presenter's constructor,
 * while the static methods make factories or presenters without an instance.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.component.user.v.impl.usecase.MyGiftListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftListPresenter_Factory
    implements Factory<MyGiftListPresenter> {
  /**
   * Kept for the factory's lifetime and asked once for each presenter built.
   */
  private final Provider<MyGiftListUsecase> myGiftListUsecaseProvider;

  public MyGiftListPresenter_Factory(Provider<MyGiftListUsecase> myGiftListUsecaseProvider) {
    this.myGiftListUsecaseProvider = myGiftListUsecaseProvider;
  }

  @Override
  public MyGiftListPresenter get() {
    // A new presenter comes back on every call, never a cached one.
    return provideInstance(myGiftListUsecaseProvider);
  }

  public static MyGiftListPresenter provideInstance(Provider<MyGiftListUsecase> myGiftListUsecaseProvider) {
    // Sharing of the usecase between presenters depends on the provider alone.
    return new MyGiftListPresenter(myGiftListUsecaseProvider.get());
  }

  public static MyGiftListPresenter_Factory create(Provider<MyGiftListUsecase> myGiftListUsecaseProvider) {
    // Only stores the provider, so no usecase is requested yet.
    return new MyGiftListPresenter_Factory(myGiftListUsecaseProvider);
  }

  /**
   * Builds directly from an existing usecase, bypassing any provider.
   */
  public static MyGiftListPresenter newMyGiftListPresenter(MyGiftListUsecase myGiftListUsecase) {
    return new MyGiftListPresenter(myGiftListUsecase);
  }
}
