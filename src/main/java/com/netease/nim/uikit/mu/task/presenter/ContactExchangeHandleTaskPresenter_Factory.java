/*
 * Dagger factory for ContactExchangeHandleTaskPresenter. It keeps one provider of the use case
 * from construction; get() hands that provider to provideInstance, which resolves it and calls the
 * presenter constructor. The static create builds such a factory, and
 * newContactExchangeHandleTaskPresenter constructs a presenter from a use case the caller already
 * has.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.ContactExchangeHandleTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactExchangeHandleTaskPresenter_Factory implements Factory<ContactExchangeHandleTaskPresenter> {
  /**
   * Final, so the factory always uses the provider it was created with.
   */
  private final Provider<ContactExchangeHandleTaskUsecase> contactExchangeHandleTaskUsecaseProvider;

  public ContactExchangeHandleTaskPresenter_Factory(
      Provider<ContactExchangeHandleTaskUsecase> contactExchangeHandleTaskUsecaseProvider) {
    this.contactExchangeHandleTaskUsecaseProvider = contactExchangeHandleTaskUsecaseProvider;
  }

  @Override
  public ContactExchangeHandleTaskPresenter get() {
    return provideInstance(contactExchangeHandleTaskUsecaseProvider);
  }

  /**
   * Nothing is cached: each call makes one provider.get() and one new presenter, so three calls
   * give three presenters.
   */
  public static ContactExchangeHandleTaskPresenter provideInstance(
      Provider<ContactExchangeHandleTaskUsecase> contactExchangeHandleTaskUsecaseProvider) {
    return new ContactExchangeHandleTaskPresenter(contactExchangeHandleTaskUsecaseProvider.get());
  }

  public static ContactExchangeHandleTaskPresenter_Factory create(
      Provider<ContactExchangeHandleTaskUsecase> contactExchangeHandleTaskUsecaseProvider) {
    return new ContactExchangeHandleTaskPresenter_Factory(contactExchangeHandleTaskUsecaseProvider);
  }

  public static ContactExchangeHandleTaskPresenter newContactExchangeHandleTaskPresenter(
      ContactExchangeHandleTaskUsecase contactExchangeHandleTaskUsecase) {
    return new ContactExchangeHandleTaskPresenter(contactExchangeHandleTaskUsecase);
  }
}
