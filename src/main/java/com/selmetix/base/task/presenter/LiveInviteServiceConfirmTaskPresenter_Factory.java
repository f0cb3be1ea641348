/*
 * Builds LiveInviteServiceConfirmTaskPresenter instances for dependency injection by holding a
 * provider of its usecase and resolving it only when a presenter is requested. get() forwards to
 * provideInstance, which pulls one usecase from the provider and passes it to the constructor;
 * create wraps a provider, and newLiveInviteServiceConfirmTaskPresenter skips providers entirely.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.LiveInviteServiceConfirmTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveInviteServiceConfirmTaskPresenter_Factory implements Factory<LiveInviteServiceConfirmTaskPresenter> {
  /**
   * Stored unchecked; a null provider is only noticed when get() first dereferences it.
   */
  private final Provider<LiveInviteServiceConfirmTaskUsecase> liveInviteServiceConfirmTaskUsecaseProvider;

  public LiveInviteServiceConfirmTaskPresenter_Factory(
      Provider<LiveInviteServiceConfirmTaskUsecase> liveInviteServiceConfirmTaskUsecaseProvider) {
    this.liveInviteServiceConfirmTaskUsecaseProvider = liveInviteServiceConfirmTaskUsecaseProvider;
  }

  @Override
  public LiveInviteServiceConfirmTaskPresenter get() {
    return provideInstance(liveInviteServiceConfirmTaskUsecaseProvider);
  }

  public static LiveInviteServiceConfirmTaskPresenter provideInstance(
      Provider<LiveInviteServiceConfirmTaskUsecase> liveInviteServiceConfirmTaskUsecaseProvider) {
    // Calls the provider on every invocation, so each presenter gets whatever the provider returns
    // at that moment.
    return new LiveInviteServiceConfirmTaskPresenter(
        liveInviteServiceConfirmTaskUsecaseProvider.get());
  }

  public static LiveInviteServiceConfirmTaskPresenter_Factory create(
      Provider<LiveInviteServiceConfirmTaskUsecase> liveInviteServiceConfirmTaskUsecaseProvider) {
    return new LiveInviteServiceConfirmTaskPresenter_Factory(liveInviteServiceConfirmTaskUsecaseProvider);
  }

  public static LiveInviteServiceConfirmTaskPresenter newLiveInviteServiceConfirmTaskPresenter(
      LiveInviteServiceConfirmTaskUsecase liveInviteServiceConfirmTaskUsecase) {
    return new LiveInviteServiceConfirmTaskPresenter(liveInviteServiceConfirmTaskUsecase);
  }
}
