/*
 * Builds ContactsFilterTaskPresenter instances for Dagger from a held use case provider: get()
 * goes through provideInstance, which resolves the provider and calls the injected constructor.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.ContactsFilterTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsFilterTaskPresenter_Factory implements Factory<ContactsFilterTaskPresenter> {
  /**
   * Set once, by the constructor or through create.
   */
  private final Provider<ContactsFilterTaskUsecase> contactsFilterTaskUsecaseProvider;

  public ContactsFilterTaskPresenter_Factory(
      Provider<ContactsFilterTaskUsecase> contactsFilterTaskUsecaseProvider) {
    this.contactsFilterTaskUsecaseProvider = contactsFilterTaskUsecaseProvider;
  }

  @Override
  public ContactsFilterTaskPresenter get() {
    return provideInstance(contactsFilterTaskUsecaseProvider);
  }

  /**
   * A new presenter per call, with one provider.get() each.
   */
  public static ContactsFilterTaskPresenter provideInstance(
      Provider<ContactsFilterTaskUsecase> contactsFilterTaskUsecaseProvider) {
    return new ContactsFilterTaskPresenter(contactsFilterTaskUsecaseProvider.get());
  }

  public static ContactsFilterTaskPresenter_Factory create(
      Provider<ContactsFilterTaskUsecase> contactsFilterTaskUsecaseProvider) {
    return new ContactsFilterTaskPresenter_Factory(contactsFilterTaskUsecaseProvider);
  }

  /**
   * Skips the provider entirely and wraps an existing use case.
   */
  public static ContactsFilterTaskPresenter newContactsFilterTaskPresenter(
      ContactsFilterTaskUsecase contactsFilterTaskUsecase) {
    return new ContactsFilterTaskPresenter(contactsFilterTaskUsecase);
  }
}
