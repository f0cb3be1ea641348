/*
 * Supplies PrefectureChatListPresenter objects to the injector: get() goes through
 * provideInstance, which fetches a PrefectureChatListUsecase from the stored provider and builds a
 * new presenter around it. create builds a factory around a provider, and
 * newPrefectureChatListPresenter builds directly from a usecase already in hand.
 */
package com.selmetix.component.home.fragment.presenter;

import com.selmetix.component.home.fragment.usecase.PrefectureChatListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrefectureChatListPresenter_Factory implements Factory<PrefectureChatListPresenter> {
  private final Provider<PrefectureChatListUsecase> prefectureChatListUsecaseProvider;

  public PrefectureChatListPresenter_Factory(
      Provider<PrefectureChatListUsecase> prefectureChatListUsecaseProvider) {
    this.prefectureChatListUsecaseProvider = prefectureChatListUsecaseProvider;
  }

  @Override
  public PrefectureChatListPresenter get() {
    // Each get() returns a different presenter and asks the provider again. For example, two calls
    // give two presenters, and they share one usecase only if the provider returns the same object
    // both times.
    return provideInstance(prefectureChatListUsecaseProvider);
  }

  public static PrefectureChatListPresenter provideInstance(
      Provider<PrefectureChatListUsecase> prefectureChatListUsecaseProvider) {
    return new PrefectureChatListPresenter(prefectureChatListUsecaseProvider.get());
  }

  public static PrefectureChatListPresenter_Factory create(
      Provider<PrefectureChatListUsecase> prefectureChatListUsecaseProvider) {
    return new PrefectureChatListPresenter_Factory(prefectureChatListUsecaseProvider);
  }

  public static PrefectureChatListPresenter newPrefectureChatListPresenter(
      PrefectureChatListUsecase prefectureChatListUsecase) {
    return new PrefectureChatListPresenter(prefectureChatListUsecase);
  }
}
