/*
 * Dagger factory for MyDynamicPresenter that holds a use-case provider and builds a new presenter
 * from it on each get().
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.MyDynamicUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicPresenter_Factory implements Factory<MyDynamicPresenter> {
  private final Provider<MyDynamicUsecase> myDynamicUsecaseProvider;

  public MyDynamicPresenter_Factory(Provider<MyDynamicUsecase> myDynamicUsecaseProvider) {
    this.myDynamicUsecaseProvider = myDynamicUsecaseProvider;
  }

  @Override
  public MyDynamicPresenter get() {
    return provideInstance(myDynamicUsecaseProvider);
  }

  public static MyDynamicPresenter provideInstance(Provider<MyDynamicUsecase> myDynamicUsecaseProvider) {
    // The provider is called here, once per presenter, and never when the factory is created.
    return new MyDynamicPresenter(myDynamicUsecaseProvider.get());
  }

  public static MyDynamicPresenter_Factory create(Provider<MyDynamicUsecase> myDynamicUsecaseProvider) {
    return new MyDynamicPresenter_Factory(myDynamicUsecaseProvider);
  }

  /**
   * Bypasses the provider and wraps the given use case in a new presenter.
   */
  public static MyDynamicPresenter newMyDynamicPresenter(MyDynamicUsecase myDynamicUsecase) {
    return new MyDynamicPresenter(myDynamicUsecase);
  }
}
