/*
 * Builds FriendsRequestUsecase for Dagger from a FriendsRequestPageRepository provider. create
 * keeps the provider without resolving it, get and provideInstance resolve it and construct a new
 * usecase per call, and newFriendsRequestUsecase takes a resolved repository.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.FriendsRequestPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsRequestUsecase_Factory implements Factory<FriendsRequestUsecase> {
  private final Provider<FriendsRequestPageRepository> pageRepositoryProvider;

  public FriendsRequestUsecase_Factory(
      Provider<FriendsRequestPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public FriendsRequestUsecase get() {
    // Delegates to the static provideInstance, so both entry points construct the object the same
    // way.
    return provideInstance(pageRepositoryProvider);
  }

  public static FriendsRequestUsecase provideInstance(
      Provider<FriendsRequestPageRepository> pageRepositoryProvider) {
    return new FriendsRequestUsecase(pageRepositoryProvider.get());
  }

  public static FriendsRequestUsecase_Factory create(
      Provider<FriendsRequestPageRepository> pageRepositoryProvider) {
    // The provider is not touched here, so no repository is obtained yet.
    return new FriendsRequestUsecase_Factory(pageRepositoryProvider);
  }

  public static FriendsRequestUsecase newFriendsRequestUsecase(
      FriendsRequestPageRepository pageRepository) {
    return new FriendsRequestUsecase(pageRepository);
  }
}
