/*
 * Dagger factory that creates SendFlowerTaskPresenter from a provider of SendFlowerTaskUsecase.
 * get() delegates to provideInstance, which takes one usecase from the provider per presenter.
 * create and newSendFlowerTaskPresenter are static entry points, the latter taking a usecase
 * directly.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.SendFlowerTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFlowerTaskPresenter_Factory implements Factory<SendFlowerTaskPresenter> {
  /**
   * Queried anew for each presenter built; this class never caches its result.
   */
  private final Provider<SendFlowerTaskUsecase> sendFlowerTaskUsecaseProvider;

  public SendFlowerTaskPresenter_Factory(
      Provider<SendFlowerTaskUsecase> sendFlowerTaskUsecaseProvider) {
    this.sendFlowerTaskUsecaseProvider = sendFlowerTaskUsecaseProvider;
  }

  @Override
  public SendFlowerTaskPresenter get() {
    return provideInstance(sendFlowerTaskUsecaseProvider);
  }

  public static SendFlowerTaskPresenter provideInstance(
      Provider<SendFlowerTaskUsecase> sendFlowerTaskUsecaseProvider) {
    return new SendFlowerTaskPresenter(sendFlowerTaskUsecaseProvider.get());
  }

  public static SendFlowerTaskPresenter_Factory create(
      Provider<SendFlowerTaskUsecase> sendFlowerTaskUsecaseProvider) {
    return new SendFlowerTaskPresenter_Factory(sendFlowerTaskUsecaseProvider);
  }

  public static SendFlowerTaskPresenter newSendFlowerTaskPresenter(
      SendFlowerTaskUsecase sendFlowerTaskUsecase) {
    return new SendFlowerTaskPresenter(sendFlowerTaskUsecase);
  }
}
