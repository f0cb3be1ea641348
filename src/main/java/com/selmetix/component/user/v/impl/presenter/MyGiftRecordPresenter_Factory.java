/*
 * Supplies gift record presenters to the dependency-injection graph: get() defers to
 * provideInstance, which asks the stored provider for a usecase and passes it to the presenter's
 * constructor, while the static helpers build a factory or a presenter directly.
 */
package com.selmetix.component.user.v.impl.presenter;

import com.selmetix.component.user.v.impl.usecase.MyGiftRecordUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftRecordPresenter_Factory
    implements Factory<MyGiftRecordPresenter> {
  /**
   * Held for the factory's lifetime and queried once per presenter built.
   */
  private final Provider<MyGiftRecordUsecase> myGiftRecordUsecaseProvider;

  public MyGiftRecordPresenter_Factory(Provider<MyGiftRecordUsecase> myGiftRecordUsecaseProvider) {
    this.myGiftRecordUsecaseProvider = myGiftRecordUsecaseProvider;
  }

  @Override
  public MyGiftRecordPresenter get() {
    // Each call yields a new presenter, since provideInstance always calls the constructor.
    return provideInstance(myGiftRecordUsecaseProvider);
  }

  public static MyGiftRecordPresenter provideInstance(Provider<MyGiftRecordUsecase> myGiftRecordUsecaseProvider) {
    // One provider lookup per presenter; whether the usecase is reused is up to the provider.
    return new MyGiftRecordPresenter(myGiftRecordUsecaseProvider.get());
  }

  public static MyGiftRecordPresenter_Factory create(Provider<MyGiftRecordUsecase> myGiftRecordUsecaseProvider) {
    // Stores the provider only; no usecase is fetched until get() is called.
    return new MyGiftRecordPresenter_Factory(myGiftRecordUsecaseProvider);
  }

  /**
   * Bypasses the provider for callers that already have a usecase.
   */
  public static MyGiftRecordPresenter newMyGiftRecordPresenter(MyGiftRecordUsecase myGiftRecordUsecase) {
    return new MyGiftRecordPresenter(myGiftRecordUsecase);
  }
}
