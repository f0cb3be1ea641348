/*
 * Makes UserAvatarLogoListTaskUsecase instances for Dagger, holding only a Provider of Retrofit.
 * get routes through provideInstance, while newUserAvatarLogoListTaskUsecase builds directly from
 * a supplied Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAvatarLogoListTaskUsecase_Factory
    implements Factory<UserAvatarLogoListTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserAvatarLogoListTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAvatarLogoListTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserAvatarLogoListTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    // Every call asks the provider for a Retrofit and returns a new usecase, so repeated get calls
    // never share an instance created here.
    return new UserAvatarLogoListTaskUsecase(retrofitProvider.get());
  }

  public static UserAvatarLogoListTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserAvatarLogoListTaskUsecase_Factory(retrofitProvider);
  }

  public static UserAvatarLogoListTaskUsecase newUserAvatarLogoListTaskUsecase(
      Retrofit retrofit) {
    return new UserAvatarLogoListTaskUsecase(retrofit);
  }
}
