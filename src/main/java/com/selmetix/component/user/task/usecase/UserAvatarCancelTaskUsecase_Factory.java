/*
 * Provides UserAvatarCancelTaskUsecase to Dagger from a Provider of Retrofit. get goes through
 * provideInstance, and newUserAvatarCancelTaskUsecase skips the provider and takes a ready
 * Retrofit; both reach the same constructor.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAvatarCancelTaskUsecase_Factory
    implements Factory<UserAvatarCancelTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserAvatarCancelTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAvatarCancelTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserAvatarCancelTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Each call pulls a Retrofit from the provider and builds a separate usecase; nothing is
    // stored beyond the provider field.
    return new UserAvatarCancelTaskUsecase(retrofitProvider.get());
  }

  public static UserAvatarCancelTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserAvatarCancelTaskUsecase_Factory(retrofitProvider);
  }

  public static UserAvatarCancelTaskUsecase newUserAvatarCancelTaskUsecase(Retrofit retrofit) {
    return new UserAvatarCancelTaskUsecase(retrofit);
  }
}
