/*
 * Builds PrefectureChatListUsecase objects for injection: get() hands the stored provider to
 * provideInstance, which reads a PrefectureChatListPageRepository and passes it to the usecase
 * constructor. create wraps a provider, while newPrefectureChatListUsecase takes a repository
 * already in hand.
 */
package com.selmetix.component.home.fragment.usecase;

import com.selmetix.component.home.fragment.api.PrefectureChatListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrefectureChatListUsecase_Factory implements Factory<PrefectureChatListUsecase> {
  private final Provider<PrefectureChatListPageRepository> pageRepositoryProvider;

  public PrefectureChatListUsecase_Factory(
      Provider<PrefectureChatListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public PrefectureChatListUsecase get() {
    // Each call yields a new usecase and a fresh provider request, so two usecases share a
    // repository only if the provider returns the same one.
    return provideInstance(pageRepositoryProvider);
  }

  public static PrefectureChatListUsecase provideInstance(
      Provider<PrefectureChatListPageRepository> pageRepositoryProvider) {
    return new PrefectureChatListUsecase(pageRepositoryProvider.get());
  }

  public static PrefectureChatListUsecase_Factory create(
      Provider<PrefectureChatListPageRepository> pageRepositoryProvider) {
    return new PrefectureChatListUsecase_Factory(pageRepositoryProvider);
  }

  public static PrefectureChatListUsecase newPrefectureChatListUsecase(
      PrefectureChatListPageRepository pageRepository) {
    return new PrefectureChatListUsecase(pageRepository);
  }
}
