/*
 * Builds UserPhotosTopTaskUsecase objects for Dagger from a Provider of Retrofit. get goes through
 * provideInstance, while newUserPhotosTopTaskUsecase bypasses the provider; both call the same
 * constructor.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserPhotosTopTaskUsecase_Factory
    implements Factory<UserPhotosTopTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserPhotosTopTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserPhotosTopTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserPhotosTopTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Each call fetches Retrofit from the provider and returns a brand-new usecase, so this
    // factory keeps no instance between calls.
    return new UserPhotosTopTaskUsecase(retrofitProvider.get());
  }

  public static UserPhotosTopTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserPhotosTopTaskUsecase_Factory(retrofitProvider);
  }

  public static UserPhotosTopTaskUsecase newUserPhotosTopTaskUsecase(Retrofit retrofit) {
    return new UserPhotosTopTaskUsecase(retrofit);
  }
}
