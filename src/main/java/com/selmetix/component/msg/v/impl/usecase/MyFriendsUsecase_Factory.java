/*
 * Supplies MyFriendsUsecase to Dagger from a provider of MyFriendsPageRepository. get passes the
 * stored provider to provideInstance, which resolves it and constructs the usecase. create and
 * newMyFriendsUsecase give entry points for a provider or a plain repository.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.MyFriendsPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendsUsecase_Factory implements Factory<MyFriendsUsecase> {
  private final Provider<MyFriendsPageRepository> pageRepositoryProvider;

  public MyFriendsUsecase_Factory(Provider<MyFriendsPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public MyFriendsUsecase get() {
    // Constructs a fresh usecase and resolves the provider again on each invocation.
    return provideInstance(pageRepositoryProvider);
  }

  public static MyFriendsUsecase provideInstance(
      Provider<MyFriendsPageRepository> pageRepositoryProvider) {
    return new MyFriendsUsecase(pageRepositoryProvider.get());
  }

  public static MyFriendsUsecase_Factory create(
      Provider<MyFriendsPageRepository> pageRepositoryProvider) {
    // Only stores the provider.
    return new MyFriendsUsecase_Factory(pageRepositoryProvider);
  }

  public static MyFriendsUsecase newMyFriendsUsecase(MyFriendsPageRepository pageRepository) {
    return new MyFriendsUsecase(pageRepository);
  }
}
