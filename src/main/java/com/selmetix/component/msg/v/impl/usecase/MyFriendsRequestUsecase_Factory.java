/*
 * Builds MyFriendsRequestUsecase for Dagger from a MyFriendsRequestPageRepository provider. create
 * keeps the provider unresolved, and get calls provideInstance, which asks the provider for a
 * repository and constructs a new usecase. newMyFriendsRequestUsecase starts from a resolved
 * repository.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.MyFriendsRequestPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendsRequestUsecase_Factory implements Factory<MyFriendsRequestUsecase> {
  private final Provider<MyFriendsRequestPageRepository> pageRepositoryProvider;

  public MyFriendsRequestUsecase_Factory(
      Provider<MyFriendsRequestPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public MyFriendsRequestUsecase get() {
    // A new usecase is built on every call, so any sharing comes only from the provider's scope.
    return provideInstance(pageRepositoryProvider);
  }

  public static MyFriendsRequestUsecase provideInstance(
      Provider<MyFriendsRequestPageRepository> pageRepositoryProvider) {
    return new MyFriendsRequestUsecase(pageRepositoryProvider.get());
  }

  public static MyFriendsRequestUsecase_Factory create(
      Provider<MyFriendsRequestPageRepository> pageRepositoryProvider) {
    return new MyFriendsRequestUsecase_Factory(pageRepositoryProvider);
  }

  public static MyFriendsRequestUsecase newMyFriendsRequestUsecase(
      MyFriendsRequestPageRepository pageRepository) {
    // Needs no provider and wraps the repository given.
    return new MyFriendsRequestUsecase(pageRepository);
  }
}
