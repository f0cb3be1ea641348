/*
 * Supplies UserGetSuperLikeTaskUsecase objects to Dagger from a Provider of Retrofit. get relies
 * on provideInstance with the stored provider, create wraps a given provider in a new factory, and
 * newUserGetSuperLikeTaskUsecase takes a Retrofit directly.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserGetSuperLikeTaskUsecase_Factory implements Factory<UserGetSuperLikeTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserGetSuperLikeTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserGetSuperLikeTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserGetSuperLikeTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Each call draws a Retrofit from the provider and constructs a distinct use case, so this
    // factory holds no instance between calls.
    return new UserGetSuperLikeTaskUsecase(retrofitProvider.get());
  }

  public static UserGetSuperLikeTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserGetSuperLikeTaskUsecase_Factory(retrofitProvider);
  }

  public static UserGetSuperLikeTaskUsecase newUserGetSuperLikeTaskUsecase(Retrofit mRetrofit) {
    return new UserGetSuperLikeTaskUsecase(mRetrofit);
  }
}
