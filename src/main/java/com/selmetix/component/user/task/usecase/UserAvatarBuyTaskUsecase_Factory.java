/*
 * Builds UserAvatarBuyTaskUsecase objects for Dagger from a Provider of Retrofit. get delegates to
 * provideInstance, while newUserAvatarBuyTaskUsecase takes a Retrofit directly; both call one
 * constructor.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAvatarBuyTaskUsecase_Factory implements Factory<UserAvatarBuyTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserAvatarBuyTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAvatarBuyTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserAvatarBuyTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked on each call and a new usecase is returned every time, so this class
    // caches no instance.
    return new UserAvatarBuyTaskUsecase(retrofitProvider.get());
  }

  public static UserAvatarBuyTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserAvatarBuyTaskUsecase_Factory(retrofitProvider);
  }

  public static UserAvatarBuyTaskUsecase newUserAvatarBuyTaskUsecase(Retrofit retrofit) {
    return new UserAvatarBuyTaskUsecase(retrofit);
  }
}
