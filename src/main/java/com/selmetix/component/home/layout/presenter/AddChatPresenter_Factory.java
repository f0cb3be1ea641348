/*
 * Dagger factory that builds AddChatPresenter, either by pulling the use case from a provider or
 * from a use case the caller already holds.
 */
package com.selmetix.component.home.layout.presenter;

import com.selmetix.component.home.layout.usecase.AddChatUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddChatPresenter_Factory implements Factory<AddChatPresenter> {
  private final Provider<AddChatUsecase> addChatUsecaseProvider;

  public AddChatPresenter_Factory(Provider<AddChatUsecase> addChatUsecaseProvider) {
    this.addChatUsecaseProvider = addChatUsecaseProvider;
  }

  @Override
  public AddChatPresenter get() {
    // Delegates to provideInstance, so every get() asks the provider again and returns a new
    // presenter instance.
    return provideInstance(addChatUsecaseProvider);
  }

  public static AddChatPresenter provideInstance(Provider<AddChatUsecase> addChatUsecaseProvider) {
    return new AddChatPresenter(addChatUsecaseProvider.get());
  }

  /**
   * Wraps the provider once; the presenters themselves are only made later, by get().
   */
  public static AddChatPresenter_Factory create(Provider<AddChatUsecase> addChatUsecaseProvider) {
    return new AddChatPresenter_Factory(addChatUsecaseProvider);
  }

  /**
   * Bypasses the provider entirely, for callers that already hold a use case.
   */
  public static AddChatPresenter newAddChatPresenter(AddChatUsecase addChatUsecase) {
    return new AddChatPresenter(addChatUsecase);
  }
}
