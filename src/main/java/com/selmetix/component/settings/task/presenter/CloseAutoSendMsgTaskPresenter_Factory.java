/*
 * Dagger factory for CloseAutoSendMsgTaskPresenter. get calls provideInstance, which obtains a
 * usecase from the provider every time and constructs a fresh presenter with it, so separate get
 * calls yield separate presenters. create wraps a provider in a new factory.
 * newCloseAutoSendMsgTaskPresenter takes a ready usecase and bypasses the provider.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.CloseAutoSendMsgTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloseAutoSendMsgTaskPresenter_Factory
    implements Factory<CloseAutoSendMsgTaskPresenter> {
  // The provider is queried once per get rather than when the factory is constructed.
  private final Provider<CloseAutoSendMsgTaskUsecase> closeAutoSendMsgTaskUsecaseProvider;

  public CloseAutoSendMsgTaskPresenter_Factory(
      Provider<CloseAutoSendMsgTaskUsecase> closeAutoSendMsgTaskUsecaseProvider) {
    this.closeAutoSendMsgTaskUsecaseProvider = closeAutoSendMsgTaskUsecaseProvider;
  }

  @Override
  public CloseAutoSendMsgTaskPresenter get() {
    return provideInstance(closeAutoSendMsgTaskUsecaseProvider);
  }

  public static CloseAutoSendMsgTaskPresenter provideInstance(
      Provider<CloseAutoSendMsgTaskUsecase> closeAutoSendMsgTaskUsecaseProvider) {
    return new CloseAutoSendMsgTaskPresenter(closeAutoSendMsgTaskUsecaseProvider.get());
  }

  public static CloseAutoSendMsgTaskPresenter_Factory create(
      Provider<CloseAutoSendMsgTaskUsecase> closeAutoSendMsgTaskUsecaseProvider) {
    return new CloseAutoSendMsgTaskPresenter_Factory(closeAutoSendMsgTaskUsecaseProvider);
  }

  public static CloseAutoSendMsgTaskPresenter newCloseAutoSendMsgTaskPresenter(
      CloseAutoSendMsgTaskUsecase closeAutoSendMsgTaskUsecase) {
    return new CloseAutoSendMsgTaskPresenter(closeAutoSendMsgTaskUsecase);
  }
}
