/*
 * Dagger Factory producing UserMateUsecase instances; the Retrofit comes from a Provider read when
 * get or provideInstance runs, or is passed straight to newUserMateUsecase.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserMateUsecase_Factory implements Factory<UserMateUsecase> {
  /**
   * Held for the factory's lifetime and not read until get is called, so constructing the factory
   * does not resolve a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserMateUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserMateUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserMateUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserMateUsecase(retrofitProvider.get());
  }

  public static UserMateUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserMateUsecase_Factory(retrofitProvider);
  }

  public static UserMateUsecase newUserMateUsecase(Retrofit retrofit) {
    return new UserMateUsecase(retrofit);
  }
}
