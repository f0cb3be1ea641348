/*
 * Dagger factory for SendIceMessageTaskPresenter. Instance get() hands the stored provider to
 * provideInstance, which calls it once and passes the resulting SendIceMessageTaskUsecase to the
 * presenter constructor. create wraps a provider in a new factory, and
 * newSendIceMessageTaskPresenter builds a presenter from a usecase the caller already has.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.SendIceMessageTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendIceMessageTaskPresenter_Factory
    implements Factory<SendIceMessageTaskPresenter> {
  private final Provider<SendIceMessageTaskUsecase> sendIceMessageTaskUsecaseProvider;

  public SendIceMessageTaskPresenter_Factory(
      Provider<SendIceMessageTaskUsecase> sendIceMessageTaskUsecaseProvider) {
    this.sendIceMessageTaskUsecaseProvider = sendIceMessageTaskUsecaseProvider;
  }

  /**
   * Creates a new presenter each time; nothing is cached.
   */
  @Override
  public SendIceMessageTaskPresenter get() {
    return provideInstance(sendIceMessageTaskUsecaseProvider);
  }

  public static SendIceMessageTaskPresenter provideInstance(
      Provider<SendIceMessageTaskUsecase> sendIceMessageTaskUsecaseProvider) {
    return new SendIceMessageTaskPresenter(sendIceMessageTaskUsecaseProvider.get());
  }

  public static SendIceMessageTaskPresenter_Factory create(
      Provider<SendIceMessageTaskUsecase> sendIceMessageTaskUsecaseProvider) {
    return new SendIceMessageTaskPresenter_Factory(sendIceMessageTaskUsecaseProvider);
  }

  public static SendIceMessageTaskPresenter newSendIceMessageTaskPresenter(
      SendIceMessageTaskUsecase sendIceMessageTaskUsecase) {
    return new SendIceMessageTaskPresenter(sendIceMessageTaskUsecase);
  }
}
