/*
 * Creates SendRobotQuestionPresenter instances for Dagger from a Provider of
 * SendRobotQuestionUsecase. get() hands off to provideInstance, which takes a usecase from the
 * provider and constructs a new presenter with it. create wraps a provider in a factory, and
 * newSendRobotQuestionPresenter builds a presenter directly from a usecase without a provider.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.component.msg.layout.usecase.SendRobotQuestionUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRobotQuestionPresenter_Factory implements Factory<SendRobotQuestionPresenter> {
  private final Provider<SendRobotQuestionUsecase> sendRobotQuestionUsecaseProvider;

  public SendRobotQuestionPresenter_Factory(
      Provider<SendRobotQuestionUsecase> sendRobotQuestionUsecaseProvider) {
    this.sendRobotQuestionUsecaseProvider = sendRobotQuestionUsecaseProvider;
  }

  @Override
  public SendRobotQuestionPresenter get() {
    return provideInstance(sendRobotQuestionUsecaseProvider);
  }

  public static SendRobotQuestionPresenter provideInstance(
      Provider<SendRobotQuestionUsecase> sendRobotQuestionUsecaseProvider) {
    // No presenter is cached; every call returns a newly constructed one.
    return new SendRobotQuestionPresenter(sendRobotQuestionUsecaseProvider.get());
  }

  public static SendRobotQuestionPresenter_Factory create(
      Provider<SendRobotQuestionUsecase> sendRobotQuestionUsecaseProvider) {
    return new SendRobotQuestionPresenter_Factory(sendRobotQuestionUsecaseProvider);
  }

  public static SendRobotQuestionPresenter newSendRobotQuestionPresenter(
      SendRobotQuestionUsecase sendRobotQuestionUsecase) {
    return new SendRobotQuestionPresenter(sendRobotQuestionUsecase);
  }
}
