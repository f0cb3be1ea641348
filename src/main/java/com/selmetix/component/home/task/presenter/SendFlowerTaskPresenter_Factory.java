/*
 * Supplies SendFlowerTaskPresenter objects through Dagger's Factory interface, using a Provider of
 * SendFlowerTaskUsecase. get delegates to the static provideInstance, which asks the provider for
 * a usecase and passes it to the injected constructor. newSendFlowerTaskPresenter does the same
 * with a usecase the caller already holds.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.SendFlowerTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFlowerTaskPresenter_Factory
    implements Factory<SendFlowerTaskPresenter> {
  private final Provider<SendFlowerTaskUsecase> sendFlowerTaskUsecaseProvider;

  public SendFlowerTaskPresenter_Factory(
      Provider<SendFlowerTaskUsecase> sendFlowerTaskUsecaseProvider) {
    this.sendFlowerTaskUsecaseProvider = sendFlowerTaskUsecaseProvider;
  }

  @Override
  public SendFlowerTaskPresenter get() {
    // No instance is cached, so every get call builds a new presenter around whatever usecase the
    // provider returns at that moment.
    return provideInstance(sendFlowerTaskUsecaseProvider);
  }

  public static SendFlowerTaskPresenter provideInstance(
      Provider<SendFlowerTaskUsecase> sendFlowerTaskUsecaseProvider) {
    return new SendFlowerTaskPresenter(sendFlowerTaskUsecaseProvider.get());
  }

  /**
   * Only stores the provider; no usecase is requested until get is called.
   */
  public static SendFlowerTaskPresenter_Factory create(
      Provider<SendFlowerTaskUsecase> sendFlowerTaskUsecaseProvider) {
    return new SendFlowerTaskPresenter_Factory(sendFlowerTaskUsecaseProvider);
  }

  public static SendFlowerTaskPresenter newSendFlowerTaskPresenter(
      SendFlowerTaskUsecase sendFlowerTaskUsecase) {
    return new SendFlowerTaskPresenter(sendFlowerTaskUsecase);
  }
}
