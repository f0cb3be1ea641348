/*
 * Produces H5SevenInviteSendGiftTaskPresenter objects for Dagger from a usecase provider held in a
 * final field; get() goes through provideInstance to the presenter constructor, while create only
 * builds the factory.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.H5SevenInviteSendGiftTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5SevenInviteSendGiftTaskPresenter_Factory implements Factory<H5SevenInviteSendGiftTaskPresenter> {
  /**
   * Read on each get(); the provider's own behaviour decides whether presenters share a usecase.
   */
  private final Provider<H5SevenInviteSendGiftTaskUsecase> h5SevenInviteSendGiftTaskUsecaseProvider;

  public H5SevenInviteSendGiftTaskPresenter_Factory(
      Provider<H5SevenInviteSendGiftTaskUsecase> h5SevenInviteSendGiftTaskUsecaseProvider) {
    this.h5SevenInviteSendGiftTaskUsecaseProvider = h5SevenInviteSendGiftTaskUsecaseProvider;
  }

  @Override
  public H5SevenInviteSendGiftTaskPresenter get() {
    return provideInstance(h5SevenInviteSendGiftTaskUsecaseProvider);
  }

  public static H5SevenInviteSendGiftTaskPresenter provideInstance(
      Provider<H5SevenInviteSendGiftTaskUsecase> h5SevenInviteSendGiftTaskUsecaseProvider) {
    // One provider.get() call per presenter; an exception there propagates out of get() with no
    // presenter built.
    return new H5SevenInviteSendGiftTaskPresenter(h5SevenInviteSendGiftTaskUsecaseProvider.get());
  }

  public static H5SevenInviteSendGiftTaskPresenter_Factory create(
      Provider<H5SevenInviteSendGiftTaskUsecase> h5SevenInviteSendGiftTaskUsecaseProvider) {
    return new H5SevenInviteSendGiftTaskPresenter_Factory(h5SevenInviteSendGiftTaskUsecaseProvider);
  }

  /**
   * Bypasses the provider, for callers holding a concrete usecase.
   */
  public static H5SevenInviteSendGiftTaskPresenter newH5SevenInviteSendGiftTaskPresenter(H5SevenInviteSendGiftTaskUsecase h5SevenInviteSendGiftTaskUsecase) {
    return new H5SevenInviteSendGiftTaskPresenter(h5SevenInviteSendGiftTaskUsecase);
  }
}
