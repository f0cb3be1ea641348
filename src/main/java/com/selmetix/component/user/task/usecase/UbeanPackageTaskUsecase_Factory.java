/*
 * Supplies UbeanPackageTaskUsecase instances to Dagger from a Provider of Retrofit. get goes
 * through provideInstance, and newUbeanPackageTaskUsecase builds from a Retrofit passed in
 * directly.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UbeanPackageTaskUsecase_Factory implements Factory<UbeanPackageTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UbeanPackageTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UbeanPackageTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UbeanPackageTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Each call fetches Retrofit from the provider and constructs a new usecase, so this factory
    // returns distinct objects each time.
    return new UbeanPackageTaskUsecase(retrofitProvider.get());
  }

  public static UbeanPackageTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UbeanPackageTaskUsecase_Factory(retrofitProvider);
  }

  public static UbeanPackageTaskUsecase newUbeanPackageTaskUsecase(Retrofit retrofit) {
    return new UbeanPackageTaskUsecase(retrofit);
  }
}
