/*
 * Supplies presenters: get() asks the stored provider for a use case and passes it to a new
 * presenter, create builds the factory from a provider, and the direct helper builds a presenter
 * from a supplied use case. Every presenter returned is newly constructed.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.PrefectureChatTopTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureChatTopTaskPresenter_Factory implements Factory<PrefectureChatTopTaskPresenter> {
  /**
   * Held for the factory's whole lifetime and consulted once for each presenter produced.
   */
  private final Provider<PrefectureChatTopTaskUsecase> prefectureChatTopTaskUsecaseProvider;

  public PrefectureChatTopTaskPresenter_Factory(
      Provider<PrefectureChatTopTaskUsecase> prefectureChatTopTaskUsecaseProvider) {
    this.prefectureChatTopTaskUsecaseProvider = prefectureChatTopTaskUsecaseProvider;
  }

  @Override
  public PrefectureChatTopTaskPresenter get() {
    // Delegates so the instance and static paths stay identical; each call returns a new
    // presenter.
    return provideInstance(prefectureChatTopTaskUsecaseProvider);
  }

  public static PrefectureChatTopTaskPresenter provideInstance(
      Provider<PrefectureChatTopTaskUsecase> prefectureChatTopTaskUsecaseProvider) {
    // Lookup happens here, at build time, so the use case comes from the provider's current
    // answer.
    return new PrefectureChatTopTaskPresenter(prefectureChatTopTaskUsecaseProvider.get());
  }

  public static PrefectureChatTopTaskPresenter_Factory create(
      Provider<PrefectureChatTopTaskUsecase> prefectureChatTopTaskUsecaseProvider) {
    // No lookup yet; the provider is only stored.
    return new PrefectureChatTopTaskPresenter_Factory(prefectureChatTopTaskUsecaseProvider);
  }

  public static PrefectureChatTopTaskPresenter newPrefectureChatTopTaskPresenter(
      PrefectureChatTopTaskUsecase prefectureChatTopTaskUsecase) {
    // Builds the presenter from a given use case without touching any provider.
    return new PrefectureChatTopTaskPresenter(prefectureChatTopTaskUsecase);
  }
}
