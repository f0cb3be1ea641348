/*
 * Supplies UserOwnerUsecase instances to Dagger: get() delegates to provideInstance, which asks
 * the stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserOwnerUsecase_Factory implements Factory<UserOwnerUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserOwnerUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserOwnerUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserOwnerUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserOwnerUsecase(retrofitProvider.get());
  }

  public static UserOwnerUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserOwnerUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static UserOwnerUsecase newUserOwnerUsecase(Retrofit retrofit) {
    return new UserOwnerUsecase(retrofit);
  }
}
