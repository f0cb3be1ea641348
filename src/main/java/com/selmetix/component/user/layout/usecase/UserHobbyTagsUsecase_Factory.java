/*
 * Dagger Factory for UserHobbyTagsUsecase: get delegates to provideInstance, which pulls a
 * Retrofit from the stored Provider and passes it to the constructor; create wraps a Provider, and
 * newUserHobbyTagsUsecase skips the Provider entirely.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserHobbyTagsUsecase_Factory implements Factory<UserHobbyTagsUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserHobbyTagsUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserHobbyTagsUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserHobbyTagsUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The Provider is queried on every call, so each use case gets whatever Retrofit the Provider
    // returns at that moment.
    return new UserHobbyTagsUsecase(retrofitProvider.get());
  }

  public static UserHobbyTagsUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserHobbyTagsUsecase_Factory(retrofitProvider);
  }

  public static UserHobbyTagsUsecase newUserHobbyTagsUsecase(Retrofit retrofit) {
    return new UserHobbyTagsUsecase(retrofit);
  }
}
