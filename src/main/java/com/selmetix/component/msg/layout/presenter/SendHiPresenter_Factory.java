/*
 * Builds SendHiPresenter instances for Dagger from a Provider of SendHiUsecase. get() uses
 * provideInstance, which pulls a usecase from the provider and returns a new presenter. create
 * wraps a provider in a factory, and newSendHiPresenter builds a presenter straight from a
 * usecase.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.component.msg.layout.usecase.SendHiUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendHiPresenter_Factory implements Factory<SendHiPresenter> {
  private final Provider<SendHiUsecase> sendHiUsecaseProvider;

  public SendHiPresenter_Factory(Provider<SendHiUsecase> sendHiUsecaseProvider) {
    this.sendHiUsecaseProvider = sendHiUsecaseProvider;
  }

  @Override
  public SendHiPresenter get() {
    return provideInstance(sendHiUsecaseProvider);
  }

  public static SendHiPresenter provideInstance(Provider<SendHiUsecase> sendHiUsecaseProvider) {
    // Each call makes a new presenter; nothing is kept.
    return new SendHiPresenter(sendHiUsecaseProvider.get());
  }

  public static SendHiPresenter_Factory create(Provider<SendHiUsecase> sendHiUsecaseProvider) {
    return new SendHiPresenter_Factory(sendHiUsecaseProvider);
  }

  public static SendHiPresenter newSendHiPresenter(SendHiUsecase sendHiUsecase) {
    return new SendHiPresenter(sendHiUsecase);
  }
}
